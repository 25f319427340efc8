/*
 * Exposes the question categories and image-matching entries defined in QuestionDataData as public
 * constants, together with a flag for shuffling answers. Each category holds its questions, and
 * each question holds its answers.
 */
package com.example.talkingaboutnumbers.data;

import android.support.annotation.NonNull;

import com.example.talkingaboutnumbers.data_structure.CategoryInfo;
import com.example.talkingaboutnumbers.data_structure.ImageMatchingImageInfo;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class QuestionData {

   public static final boolean IS_SHUFFLE_ANSWER = true;

   @NonNull
   public static final CategoryInfo[] CATEGORY_ARRAY =
              QuestionDataData.CATEGORY_ARRAY; // data entrypoint

   @NonNull
   public static final ImageMatchingImageInfo[] IMAGE_MATCHING_IMAGE_ARRAY =
            QuestionDataData.IMAGE_MATCHING_IMAGE_ARRAY; // data entrypoint

   public static void debugCheckQuestionData() {
   }
}
