/*
 * Converts display text to HTML, then to an Android Spanned. Each character is looked up in a
 * fixed table built when the class loads. Letters, digits, common punctuation, several currency
 * signs, curly quotes, the space and a few accented lower-case letters pass through unchanged.
 * HTML-special characters become entities, and superscript, subscript and fraction characters
 * become markup. Any character missing from the table makes conversion throw, so the table acts as
 * the list of characters that displayed strings may contain. The Spanned variant calls the HTML
 * variant, then hands the result to Html.fromHtml.
 */
package com.example.talkingaboutnumbers.user_interface.common;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;

import com.google.common.collect.ImmutableMap;
import com.jalvabex.jassdk.JASError;

public class UIStringToHTMLConverter
{
   /**
    * Empty input returns an empty string. For example, "x² < 5" becomes
    * "x<sup><small><small>2</small></small></sup> &lt; 5". Replacements are appended as they are
    * and never rescanned, so the "&" inside "&lt;" is not escaped again.
    */
   @NonNull
   public static String convertStringToHTMLForDisplay(
      @NonNull final String inputString)
   {
      JASError.whenNull(inputString);

      // The output is often longer than the input: one '½' expands to well over a hundred
      // characters of span, sup and sub markup.
      final StringBuilder outputHTMLString =
         new StringBuilder();

      // The length counts UTF-16 code units, not visible characters.
      final int inputStringLength =
         inputString.length();

      // The loop steps one char at a time. A character outside the Basic Multilingual Plane, such
      // as an emoji, arrives as two surrogate halves. Neither half is in the table, so such text
      // throws at the first half.
      for (int characterIndex = 0; characterIndex < inputStringLength; ++characterIndex) {
         final char inputCharacter =
            inputString.charAt(characterIndex);

         // The char is autoboxed to a Character key. get returns null when the character has no
         // entry.
         final String htmlString =
            CHARACTER_TO_HTML_STRING_DICT.get(inputCharacter);

         // This is a reference comparison. Every pass-through entry stores the NULL_OBJECT
         // constant itself, so == finds them, and a non-empty replacement string can never be that
         // same object.
         if (htmlString == NULL_OBJECT) {
            outputHTMLString.append(Character.toString(inputCharacter)); // no replacement needed
         }
         else if (htmlString == null) {
            // The message names the character, its numeric code, its index and the whole input.
            // For example, a tab at index 3 of "ab c\td" reports "(9) at index 3".
            throw new IllegalStateException(
               "Unrecognized character '" +
               Character.toString(inputCharacter) +
               "' (" + (int)inputCharacter + ") at index " +
               characterIndex + ". " + "Input string = " + inputString);
         }
         else {
            // A replacement must be non-empty, because the empty string is what marks a
            // pass-through entry.
            JASError.when(htmlString.length() <= 0);
            outputHTMLString.append(htmlString); // replace with HTML for character
         }
      }

      return outputHTMLString.toString();
   }

   @NonNull
   public static Spanned convertStringToSpannedForDisplay(
      @NonNull final String inputString)
   {
      // Any character missing from the table throws IllegalStateException here, before any
      // parsing, so a caller never receives partly converted text.
      final String htmlString =
         convertStringToHTMLForDisplay(inputString);

      // fromHtml turns the entities back into characters and the tags into style spans. For
      // example, "&lt;" displays as "<" and "<sup>" raises the digit it wraps.
      final Spanned spanned =
         Html.fromHtml(htmlString);

      return spanned;
   }

   /**
    * All pass-through entries share this one instance. The loop's non-empty check on replacements
    * keeps it distinct from them.
    */
   @NonNull private static final String NULL_OBJECT = ""; // marks characters passed through unchanged

   /**
    * Keys must be unique: Builder.build throws IllegalArgumentException on a duplicate, which
    * would fail class initialization. Only the plain space is listed as whitespace, so text
    * holding a newline or tab throws at conversion. The five HTML-special characters map to
    * entities. Superscript and subscript digits become small <sup> or <sub> digits. A fraction
    * such as '½' becomes a superscript 1, &frasl; and a subscript 2.
    */
   @NonNull private static final ImmutableMap<Character,String> CHARACTER_TO_HTML_STRING_DICT =
      ImmutableMap.<Character,String>builder()
                  .put('A', NULL_OBJECT)
                  .put('B', NULL_OBJECT)
                  .put('C', NULL_OBJECT)
                  .put('D', NULL_OBJECT)
                  .put('E', NULL_OBJECT)
                  .put('F', NULL_OBJECT)
                  .put('G', NULL_OBJECT)
                  .put('H', NULL_OBJECT)
                  .put('I', NULL_OBJECT)
                  .put('J', NULL_OBJECT)
                  .put('K', NULL_OBJECT)
                  .put('L', NULL_OBJECT)
                  .put('M', NULL_OBJECT)
                  .put('N', NULL_OBJECT)
                  .put('O', NULL_OBJECT)
                  .put('P', NULL_OBJECT)
                  .put('Q', NULL_OBJECT)
                  .put('R', NULL_OBJECT)
                  .put('S', NULL_OBJECT)
                  .put('T', NULL_OBJECT)
                  .put('U', NULL_OBJECT)
                  .put('V', NULL_OBJECT)
                  .put('W', NULL_OBJECT)
                  .put('X', NULL_OBJECT)
                  .put('Y', NULL_OBJECT)
                  .put('Z', NULL_OBJECT)
                  .put('a', NULL_OBJECT)
                  .put('b', NULL_OBJECT)
                  .put('c', NULL_OBJECT)
                  .put('d', NULL_OBJECT)
                  .put('e', NULL_OBJECT)
                  .put('f', NULL_OBJECT)
                  .put('g', NULL_OBJECT)
                  .put('h', NULL_OBJECT)
                  .put('i', NULL_OBJECT)
                  .put('j', NULL_OBJECT)
                  .put('k', NULL_OBJECT)
                  .put('l', NULL_OBJECT)
                  .put('m', NULL_OBJECT)
                  .put('n', NULL_OBJECT)
                  .put('o', NULL_OBJECT)
                  .put('p', NULL_OBJECT)
                  .put('q', NULL_OBJECT)
                  .put('r', NULL_OBJECT)
                  .put('s', NULL_OBJECT)
                  .put('t', NULL_OBJECT)
                  .put('u', NULL_OBJECT)
                  .put('v', NULL_OBJECT)
                  .put('w', NULL_OBJECT)
                  .put('x', NULL_OBJECT)
                  .put('y', NULL_OBJECT)
                  .put('z', NULL_OBJECT)
                  .put('0', NULL_OBJECT)
                  .put('1', NULL_OBJECT)
                  .put('2', NULL_OBJECT)
                  .put('3', NULL_OBJECT)
                  .put('4', NULL_OBJECT)
                  .put('5', NULL_OBJECT)
                  .put('6', NULL_OBJECT)
                  .put('7', NULL_OBJECT)
                  .put('8', NULL_OBJECT)
                  .put('9', NULL_OBJECT)
                  .put('.', NULL_OBJECT)
                  .put(',', NULL_OBJECT)
                  .put('?', NULL_OBJECT)
                  .put('!', NULL_OBJECT)
                  .put('$', NULL_OBJECT)
                  .put(':', NULL_OBJECT)
                  .put(';', NULL_OBJECT)
                  .put('%', NULL_OBJECT)
                  .put('+', NULL_OBJECT)
                  .put('-', NULL_OBJECT)
                  .put('_', NULL_OBJECT)
                  .put('(', NULL_OBJECT)
                  .put(')', NULL_OBJECT)
                  .put('/', NULL_OBJECT)
                  .put('\\', NULL_OBJECT)
                  .put('£', NULL_OBJECT)
                  .put('¢', NULL_OBJECT)
                  .put('€', NULL_OBJECT)
                  .put('¥', NULL_OBJECT)
                  .put('°', NULL_OBJECT)
                  .put('‘', NULL_OBJECT)
                  .put('’', NULL_OBJECT)
                  .put('“', NULL_OBJECT)
                  .put('”', NULL_OBJECT)
                  .put('á', NULL_OBJECT)
                  .put('é', NULL_OBJECT)
                  .put('í', NULL_OBJECT)
                  .put('ó', NULL_OBJECT)
                  .put('ö', NULL_OBJECT)
                  .put('ü', NULL_OBJECT)
                  .put('ø', NULL_OBJECT)
                  .put('å', NULL_OBJECT)

                  // TODO: what about no break space

                  .put(' ', NULL_OBJECT)

                  .put('&', "&amp;")
                  .put('<', "&lt;")
                  .put('>', "&gt;")
                  .put('"', "&quot;")
                  .put('\'', "&apos;")

                  .put('⁰', "<sup><small><small>0</small></small></sup>")
                  .put('¹', "<sup><small><small>1</small></small></sup>")
                  .put('²', "<sup><small><small>2</small></small></sup>")
                  .put('³', "<sup><small><small>3</small></small></sup>")
                  .put('⁴', "<sup><small><small>4</small></small></sup>")
                  .put('⁵', "<sup><small><small>5</small></small></sup>")
                  .put('⁶', "<sup><small><small>6</small></small></sup>")
                  .put('⁷', "<sup><small><small>7</small></small></sup>")
                  .put('⁸', "<sup><small><small>8</small></small></sup>")
                  .put('⁹', "<sup><small><small>9</small></small></sup>")

                  .put('₀', "<sub><small><small>0</small></small></sub>")
                  .put('₁', "<sub><small><small>1</small></small></sub>")
                  .put('₂', "<sub><small><small>2</small></small></sub>")
                  .put('₃', "<sub><small><small>3</small></small></sub>")
                  .put('₄', "<sub><small><small>4</small></small></sub>")
                  .put('₅', "<sub><small><small>5</small></small></sub>")
                  .put('₆', "<sub><small><small>6</small></small></sub>")
                  .put('₇', "<sub><small><small>7</small></small></sub>")
                  .put('₈', "<sub><small><small>8</small></small></sub>")
                  .put('₉', "<sub><small><small>9</small></small></sub>")

                  // fractions are kept on one line
                  .put('½', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>1</small></small></sup>&frasl;<sub><small><small>2</small></small></sub></span>")
                  .put('⅓', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>1</small></small></sup>&frasl;<sub><small><small>3</small></small></sub></span>")
                  .put('⅔', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>2</small></small></sup>&frasl;<sub><small><small>3</small></small></sub></span>")
                  .put('¼', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>1</small></small></sup>&frasl;<sub><small><small>4</small></small></sub></span>")
                  .put('¾', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>3</small></small></sup>&frasl;<sub><small><small>4</small></small></sub></span>")
                  .put('⅕', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>1</small></small></sup>&frasl;<sub><small><small>5</small></small></sub></span>")
                  .put('⅗', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>3</small></small></sup>&frasl;<sub><small><small>5</small></small></sub></span>")
                  .put('⅙', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>1</small></small></sup>&frasl;<sub><small><small>6</small></small></sub></span>")
                  .put('⅚', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>5</small></small></sup>&frasl;<sub><small><small>6</small></small></sub></span>")
                  .put('⅜', "<span style='white-space:nowrap;word-break:keep-all'><sup><small><small>3</small></small></sup>&frasl;<sub><small><small>8</small></small></sub></span>")

                  .build();
}
