/*
 * Tests the Misc helpers that return a fallback instead of throwing, rectangle fitting, and
 * query-string encoding and parsing. The query-string tests pin the exact encoded form and the
 * parsing rules for duplicate names, empty names and malformed escapes.
 */
package com.jalvabex.jassdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    enum Color { RED, GREEN }

    @Test
    public void safeHelpersFallBackInsteadOfThrowing() throws Exception {
        assertEquals("x", Misc.safeCast((Object) "x", String.class));
        // A type mismatch gives null.
        assertNull(Misc.safeCast((Object) 1, String.class));
        assertEquals(Color.GREEN, Misc.safeEnumValueOf(Color.class, "GREEN", Color.RED));
        // Name matching is case-sensitive, so "green" falls back to RED.
        assertEquals(Color.RED, Misc.safeEnumValueOf(Color.class, "green", Color.RED));
        URL fallback = new URL("http://fallback.example/");
        assertEquals(new URL("https://a.example/b"), Misc.safeURLFromString("https://a.example/b", fallback));
        // An unparsable string returns the very fallback instance that was passed in.
        assertSame(fallback, Misc.safeURLFromString("not a url", fallback));
        assertEquals("b", Misc.coalesce(null, "b", "c"));
        // With no arguments, coalesce returns null.
        assertNull(Misc.coalesce());
    }

    @Test
    public void fitRectFitsOrFillsTheContainer() {
        DimensionDouble rect = new DimensionDouble(200, 100);
        DimensionDouble container = new DimensionDouble(100, 100);
        // Fitting scales 200x100 by 0.5 to 100x50. Filling scales by the larger ratio, 1, so
        // 200x100 covers the 100x100 container.
        assertEquals(new DimensionDouble(100, 50), Misc.fitRect(rect, container, false));
        assertEquals(new DimensionDouble(200, 100), Misc.fitRect(rect, container, true));
    }

    @Test(expected = IllegalArgumentException.class)
    public void fitRectRefusesAnEmptyContainer() {
        // A zero-width container is refused.
        Misc.fitRect(new DimensionDouble(1, 1), new DimensionDouble(0, 1), false);
    }

    @Test
    public void queryStringRoundTrip() {
        Map<String, Object> para = new LinkedHashMap<>();
        para.put("a b", true);
        para.put("n", 12);
        para.put("s", "x&y=z");
        String query = Misc.getQueryStrByParaDict(para);
        // true is encoded as 1, a space as +, and & and = in the value are percent-escaped.
        // LinkedHashMap keeps the insertion order, so the expected string is fixed.
        assertEquals("a+b=1&n=12&s=x%26y%3Dz", query);
        // Parsing returns every value as a string.
        assertEquals(Map.of("a b", "1", "n", "12", "s", "x&y=z"), Misc.getParaDictByQueryStr(query));
        // Empty names are dropped, a name alone has an empty value, the last duplicate wins.
        assertEquals(Map.of("a", "2", "b", "", "k", "p=q"), Misc.getParaDictByQueryStr("a=1&b&=x&k=p=q&a=2"));
        assertNull(Misc.getQueryStrByParaDict(null));
        // A malformed escape is a decode failure, which gives an empty map.
        assertEquals(Map.of(), Misc.getParaDictByQueryStr("a=1&b=%2"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void queryStringRefusesOtherValueTypes() {
        // Only the value types used above are accepted. A plain Object is refused.
        Misc.getQueryStrByParaDict(Map.of("a", new Object()));
    }
}
