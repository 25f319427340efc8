/*
 * Holds one category's questions as an ImmutableList copied from the given array.
 */
package com.example.talkingaboutnumbers.data_structure;

import android.support.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASError;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class CategoryInfo {

   public CategoryInfo(
      @NonNull final QuestionInfo[] questionArray)
   {
      JASError.whenNull(questionArray);

      // Because the array is copied, changes the caller later makes to it do not reach this
      // object. ImmutableList.copyOf throws NullPointerException on any null element.
      m_QuestionArray = ImmutableList.copyOf(questionArray);
   }

   @NonNull
   public ImmutableList<QuestionInfo> getQuestionArray() {
      return m_QuestionArray;
   }

   @NonNull private final ImmutableList<QuestionInfo> m_QuestionArray;

}
