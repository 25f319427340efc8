/*
 * Holds a question's text and its answers, with the answers copied from the given array into an
 * ImmutableList.
 */
package com.example.talkingaboutnumbers.data_structure;

import android.support.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASError;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class QuestionInfo {

   public QuestionInfo(
      @NonNull final String questionText,
      @NonNull final AnswerInfo[] answerArray)
   {
      JASError.whenNull(questionText);
      JASError.whenNull(answerArray);

      m_QuestionText = questionText;
      // No length check is made here, unlike ImageMatchingImageInfo, so an empty answer array is
      // accepted. Null entries make copyOf throw NullPointerException.
      m_AnswerArray = ImmutableList.copyOf(answerArray);
   }

   @NonNull
   public String getQuestionText() {
      return m_QuestionText;
   }

   @NonNull
   public ImmutableList<AnswerInfo> getAnswerArray() {
      return m_AnswerArray;
   }

   @NonNull private final String                  m_QuestionText;
   @NonNull private final ImmutableList<AnswerInfo> m_AnswerArray;
}
