/*
 * Holds the text of one answer and whether it is the correct one. The one-argument constructor
 * passes false, so an answer counts as wrong unless it is built with true.
 */
package com.example.talkingaboutnumbers.data_structure;

import android.support.annotation.NonNull;

import com.jalvabex.jassdk.JASError;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class AnswerInfo {

   public AnswerInfo(
      @NonNull final String answerText)
   {
      // Delegates with false, so answers listed this way are the incorrect choices.
      this(answerText, false);
   }

   public AnswerInfo(
      @NonNull final String answerText,
      final boolean isCorrectAnswer)
   {
      JASError.whenNull(answerText);

      m_AnswerText = answerText;
      m_IsCorrectAnswer = isCorrectAnswer;
   }

   @NonNull
   public String getAnswerText() {
      return m_AnswerText;
   }

   public boolean isCorrectAnswer() {
      return m_IsCorrectAnswer;
   }

   @NonNull private final String m_AnswerText;

   private final boolean m_IsCorrectAnswer;

}
