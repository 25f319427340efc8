/*
 * Tests for an enum-keyed map that cannot be changed, for translating between flat positions and
 * section/row pairs, and for a chaining ContentValues builder. Each builder test checks what a
 * build call shares with the builder afterwards: the enum map gets a separate copy, while
 * ContentValuesBuilder hands back the same instance.
 */
package com.jalvabex.jassdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ImmutableEnumMap, SectionedIndexTranslator and ContentValuesBuilder. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    enum Key { A, B, C }

    @Test
    public void immutableEnumMapBuildsCopiesAndRefusesChanges() {
        ImmutableEnumMap.Builder<Key, String> builder = ImmutableEnumMap.<Key, String>builder(Key.class)
                .put(Key.A, "a").put(Key.B, null);
        ImmutableEnumMap<Key, String> map = builder.build();
        // build takes a copy, so this later put leaves the built map at two entries.
        builder.put(Key.C, "c");

        assertEquals(2, map.size());
        assertFalse(map.containsKey(Key.C));
        // A stored null still counts as present, so the default is used only for the absent key C.
        assertNull(map.get(Key.B, "default"));
        assertEquals("default", map.get(Key.C, "default"));
        // map.builder() starts from the map's current entries. Removing A there leaves the
        // original map unchanged.
        ImmutableEnumMap<Key, String> changed = map.builder().remove(Key.A).build();
        assertEquals("a", map.get(Key.A));
        assertFalse(changed.containsKey(Key.A));
        try {
            map.put(Key.C, "c");
            throw new AssertionError("put must throw");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // The key set view refuses changes as well, not only the map.
            map.keySet().remove(Key.A);
            throw new AssertionError("the key set must refuse changes");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            map.entrySet().iterator().next().setValue("changed");
            throw new AssertionError("an entry must refuse changes");
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals("a", map.get(Key.A));
    }

    @Test
    public void sectionedIndexTranslatorMapsBothWaysAndSkipsEmptySections() {
        // The rows lay out as section 0 at positions 0 to 2, section 1 with none, section 2 at 3
        // to 4 and section 3 at 5 to 8. So position 4 is section 2, row 1, out of nine rows in
        // total.
        final int[] rowCounts = {3, 0, 2, 4};
        SectionedIndexTranslator translator = new SectionedIndexTranslator(new SectionedIndexTranslator.Delegate() {
            @Override public int getSectionCount() { return rowCounts.length; }
            @Override public int getRowCount(int sectionIndex) { return rowCounts[sectionIndex]; }
        });
        assertEquals(9, translator.getRowCount());
        assertEquals(new SectionedIndexTranslator.SectionIndexAndRowIndex(2, 1), translator.getSectionIndexAndRowIndexByPosition(4));
        assertEquals(4, translator.getPositionBySectionIndexAndRowIndex(2, 1));
        try {
            // The valid positions are 0 to 8.
            translator.getSectionIndexAndRowIndexByPosition(9);
            throw new AssertionError("a position past the last row must throw");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Section 1 has zero rows, so even row 0 is out of range.
            translator.getPositionBySectionIndexAndRowIndex(1, 0);
            throw new AssertionError("an empty section has no row 0");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void contentValuesBuilderChainsIntoOneInstance() {
        // remove after put leaves "s" out of the result, while putNull keeps "n" as a key holding
        // null.
        ContentValuesBuilder builder = ContentValuesBuilder.builder().put("i", 1).put("s", "x").putNull("n").remove("s");
        ContentValues values = builder.build();
        assertEquals(Integer.valueOf(1), values.getAsInteger("i"));
        assertTrue(values.containsKey("n"));
        assertFalse(values.containsKey("s"));
        // build returns the builder's own ContentValues, so a put made after build shows up in
        // values.
        builder.put("l", 2L);
        assertEquals(Long.valueOf(2), values.getAsLong("l"));
    }
}
