/*
 * Checks the display-text helpers under Robolectric. One helper converts the app's question and
 * answer strings into HTML or spanned text, and the other shrinks a TextView's font until its text
 * fits. The converter checks need no activity. The auto-scale check builds a real activity so that
 * layout passes run on the main looper.
 */
package com.example.talkingaboutnumbers.user_interface.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.data_structure.AnswerInfo;
import com.example.talkingaboutnumbers.data_structure.CategoryInfo;
import com.example.talkingaboutnumbers.data_structure.QuestionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 13: display text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    @Test
    public void converterTurnsAllDataTextIntoHtml() {
        // Converting every question and answer in the bundled data is the check itself: a
        // character outside the converter's table throws, and that fails the test.
        for (CategoryInfo categoryInfo : QuestionData.CATEGORY_ARRAY) {
            for (QuestionInfo questionInfo : categoryInfo.getQuestionArray()) {
                UIStringToHTMLConverter.convertStringToSpannedForDisplay(questionInfo.getQuestionText());
                for (AnswerInfo answerInfo : questionInfo.getAnswerArray()) {
                    UIStringToHTMLConverter.convertStringToSpannedForDisplay(answerInfo.getAnswerText());
                }
            }
        }
        // Expected HTML: "²" becomes a small superscript 2, "<" and "&" are escaped, and "½"
        // becomes a non-breaking span of superscript 1, fraction slash and subscript 2.
        assertEquals("x<sup><small><small>2</small></small></sup> &lt; 5 &amp; ½".replace("½",
                "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>1</small></small></sup>&frasl;<sub><small><small>2</small></small></sub></span>"),
                UIStringToHTMLConverter.convertStringToHTMLForDisplay("x² < 5 & ½"));
        // The spanned form keeps the fraction slash U+2044, so replacing it with "/" gives "1/2".
        assertEquals("1/2", UIStringToHTMLConverter.convertStringToSpannedForDisplay("½").toString().replace("\u2044", "/"));
    }

    @Test(expected = IllegalStateException.class)
    public void converterRefusesACharacterOutsideItsTable() {
        // A newline is not in the converter's table, so the conversion throws
        // IllegalStateException.
        UIStringToHTMLConverter.convertStringToHTMLForDisplay("one\ntwo");
    }

    @Test
    public void autoScaleShrinksLongTextToFit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        TextView textView = new TextView(activity);
        content.addView(textView, new FrameLayout.LayoutParams(200, 60));
        activity.setContentView(content);
        // Idling the main looper runs the pending layout, so the 200 by 60 pixel frame sizes the
        // view before auto-scale is set up on it.
        shadowOf(Looper.getMainLooper()).idle();

        UITextAutoScale.setupTextAutoScale(textView, 40);
        textView.setText("Nine hundred ninety nine thousand nine hundred ninety nine");
        // The second idle lets the scaler react to the new text. This long text cannot fit at size
        // 40, so the test expects a smaller size that is still at least 9, and a laid-out height
        // of at most 60 pixels.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(textView.getTextSize() < 40);
        assertTrue(textView.getTextSize() >= 9);
        assertTrue(textView.getLayout() == null || textView.getLayout().getHeight() <= 60);
    }
}
