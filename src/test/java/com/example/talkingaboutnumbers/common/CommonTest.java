/*
 * Checks that the question chooser returns the requested count with no repeats. Also checks that
 * the bundle helpers read ints, longs and strings by type, and give absent for a missing key, a
 * wrong type, a null intent or an intent without extras.
 */
package com.example.talkingaboutnumbers.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;

import com.example.talkingaboutnumbers.data_structure.QuestionInfo;
import com.google.common.base.Optional;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RandomQuestionChooser and IntentBundleUtils. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    @Test
    public void chooserGivesExactlyTheAskedNumberOfDistinctQuestions() {
        // Fifty must not exceed the total number of questions across all categories, or the
        // chooser's argument check fails.
        List<QuestionInfo> questions = RandomQuestionChooser.randomChooseQuestions(50);
        assertEquals(50, questions.size());
        // A set of the same size shows that no question was picked twice, going by QuestionInfo's
        // equality.
        assertEquals(50, new HashSet<>(questions).size());
    }

    @Test
    public void bundleValuesAreReadByTypeAndAbsentOtherwise() {
        Bundle bundle = new Bundle();
        bundle.putInt("int", 3);
        bundle.putLong("long", 4L);
        bundle.putString("string", "text");
        Intent intent = new Intent().putExtras(bundle);

        assertEquals(Optional.of(3), IntentBundleUtils.bundleGetValue(bundle, "int", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT));
        // The int-or-long converter narrows the stored long 4 to the int 4.
        assertEquals(Optional.of(4), IntentBundleUtils.intentExtraGetValue(intent, "long", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT));
        assertEquals(Optional.of("text"), IntentBundleUtils.intentExtraGetValue(intent, "string", IntentBundleUtils.GET_VALUE_FUNCTION_STRING));
        assertFalse(IntentBundleUtils.bundleGetValue(bundle, "missing", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT).isPresent());
        // A string read with the int converter has the wrong type rather than a missing key, and
        // still gives absent.
        assertFalse(IntentBundleUtils.bundleGetValue(bundle, "string", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT).isPresent());
        assertFalse(IntentBundleUtils.intentExtraGetValue(intent, "int", IntentBundleUtils.GET_VALUE_FUNCTION_STRING).isPresent());
        assertFalse(IntentBundleUtils.intentExtraGetValue(null, "int", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT).isPresent());
        // An Intent with no extras has a null extras bundle, which takes the same path as a null
        // intent.
        assertFalse(IntentBundleUtils.intentExtraGetValue(new Intent(), "int", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT).isPresent());
    }
}
