/*
 * Makes a TextView shrink its text until the text fits the view's bounds. setupTextAutoScale
 * registers a global-layout listener and a text watcher. Each one calls autoScaleText when the
 * view's size or text differs from the value it last recorded. It updates that record only when
 * autoScaleText returns true, so a pass skipped for a hidden view, empty text or zero inner size
 * is retried on the next event. autoScaleText lowers the pixel size one step at a time from the
 * maximum, measuring a StaticLayout at each step, until the wrapped text is no taller than the
 * view's inner height or MINIMUM_TEXT_SIZE is reached.
 */
package com.example.talkingaboutnumbers.user_interface.common;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.Misc;

public class UITextAutoScale
{
   public static void setupTextAutoScale(
      @NonNull final TextView textView,
      final int maximumTextSize)
   {
      JASError.whenNull(textView);

      // Single-element arrays give the anonymous listeners below state they can update, since
      // captured locals must be effectively final.
      final CharSequence[] textViewText =
         new CharSequence[] { Misc.coalesce(textView.getText(), "") };

      // These are recorded at setup, so before the first layout the width and height are typically
      // 0, and the first real layout then counts as a change.
      final int[] textViewWidth =
         new int[] { textView.getWidth() };

      final int[] textViewHeight =
         new int[] { textView.getHeight() };

      // The listener fires on every layout pass of the tree. The size comparison means scaling
      // runs only when the width or height differs from the last recorded pair.
      textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            final int newTextViewWidth =
               textView.getWidth();
            final int newTextViewHeight =
               textView.getHeight();

            if ((textViewWidth[0] != newTextViewWidth) ||
                (textViewHeight[0] != newTextViewHeight))
            {
               // setTextSize inside autoScaleText asks for a new layout. The sizes are recorded
               // right after it returns, so that next pass sees equal dimensions and does not
               // rescale again.
               if (autoScaleText(textView, maximumTextSize)) {
                  textViewWidth[0] = newTextViewWidth;
                  textViewHeight[0] = newTextViewHeight;
               }
            }
         }
      });

      textView.addTextChangedListener(new TextWatcher() {

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) { }

         @Override
         public void afterTextChanged(Editable s) {
            final CharSequence newTextViewText =
               Misc.coalesce(textView.getText(), "");
            // Texts are compared as plain strings, so a change only in spans does not trigger
            // scaling. Setting the same text that was recorded at setup is also ignored.
            if (!textViewText[0].toString().equals(newTextViewText.toString())) {
               if (autoScaleText(textView, maximumTextSize)) {
                  textViewText[0] = newTextViewText;
               }
            }
         }
      });
   }

   // shrinks the text size until the text fits the view; returns false when nothing could be measured
   private static boolean autoScaleText(
      @NonNull final TextView textView,
      final int maximumTextSize)
   {
      JASError.whenNull(textView);

      if (textView.getVisibility() != View.VISIBLE) { // this check is probably not really necessary
         return false;
      }

      final CharSequence textString = textView.getText();
      if (textString.length() <= 0) { // nothing to do
         return false;
      }

      final int drawableBoundsWidth;
      final int drawableBoundsHeight;

      {
         // Compound padding covers the view's padding plus any compound drawables, so this is the
         // width left for the text itself.
         final int maxWidth =
            textView.getWidth() - textView.getCompoundPaddingLeft() -
            textView.getCompoundPaddingRight();

         final int maxHeight =
            textView.getHeight() - textView.getCompoundPaddingTop() -
            textView.getCompoundPaddingBottom();

         // A view that is not laid out yet has width 0, which lands here.
         if (maxWidth <= 0) { // nothing to do
            return false;
         }

         if (maxHeight <= 0) { // nothing to do
            return false;
         }

         drawableBoundsWidth = maxWidth;
         drawableBoundsHeight = maxHeight;
      }

      // Example: with a maximum of 30 and text that first fits at 24, the sizes 30 down to 24 are
      // tried and 24 is left set. If the text never fits, the last size set is MINIMUM_TEXT_SIZE
      // even though it still overflows. A maximum below MINIMUM_TEXT_SIZE skips the loop and
      // leaves the size untouched.
      int textSize = maximumTextSize;
      for ( ; textSize >= MINIMUM_TEXT_SIZE; --textSize) {
         // The size is set before measuring because the StaticLayout below uses the view's own
         // paint, which setTextSize updates.
         textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

         float textLineSpacingMultiplier;
         float textLineSpacingExtra;
         boolean textIncludeFontPadding;

         {
            // The line-spacing and font-padding getters exist from API 16. On earlier versions the
            // defaults 1.0, 0 and true are assumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
               textLineSpacingMultiplier = textView.getLineSpacingMultiplier();
               textLineSpacingExtra = textView.getLineSpacingExtra();
               textIncludeFontPadding = textView.getIncludeFontPadding();
            }
            else {
               textLineSpacingMultiplier = 1.0f;
               textLineSpacingExtra = 0.0f;
               textIncludeFontPadding = true;
            }
         }

         final TextPaint textPaint = textView.getPaint();

         // StaticLayout wraps the text at the inner width, so its height is the total height of
         // the wrapped lines at the current size.
         final StaticLayout layout = new StaticLayout(textString, textPaint, drawableBoundsWidth, Layout.Alignment.ALIGN_NORMAL, textLineSpacingMultiplier, textLineSpacingExtra, textIncludeFontPadding);

         final int textHeight = layout.getHeight();

         if (textHeight <= drawableBoundsHeight) {
            break;
         }
      }

      // True means a measurement pass ran, even when the text still overflows at the minimum size.
      // The listeners use it to decide whether to record the new size or text.
      return true;
   }

   /**
    * This is in pixels, matching the COMPLEX_UNIT_PX unit passed to setTextSize.
    */
   private static final int MINIMUM_TEXT_SIZE = 9;
}
