/*
 * Builds a quiz by pooling every category's questions, shuffling the pool and taking its first
 * questionCount entries.
 */
package com.example.talkingaboutnumbers.common;

import android.support.annotation.NonNull;

import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.data_structure.CategoryInfo;
import com.example.talkingaboutnumbers.data_structure.QuestionInfo;
import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomQuestionChooser {
    /**
     * Exactly questionCount distinct questions, picked at random from all categories.
     */
    @NonNull
    public static ImmutableList<QuestionInfo> randomChooseQuestions(int questionCount) {
        List<QuestionInfo> questionArray = new ArrayList<>();
        for (CategoryInfo categoryInfo : QuestionData.CATEGORY_ARRAY) {
            questionArray.addAll(categoryInfo.getQuestionArray());
        }
        // Checked after pooling, since the bound is the pool size; with 120 pooled questions,
        // counts 0 to 120 pass and 121 is rejected.
        JASError.whenArgument(questionCount < 0 || questionCount > questionArray.size());

        Collections.shuffle(questionArray);
        // subList is a view of the shuffled working list, so it is copied into an immutable list
        // before it is returned.
        return ImmutableList.copyOf(questionArray.subList(0, questionCount));
    }
}
