/*
 * Shows the end-of-game result screen in DialogActivity. It displays the score as correct/total, a
 * good or bad background, and a next-round button image picked by the question count. Touches go
 * out through the optional Delegate: the next-round button asks for a new game with the same
 * question count, and the back key asks to exit. The counts are fixed at construction, and after
 * invalidate clears the delegate both actions do nothing.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.user_interface.DialogActivity;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.text.MessageFormat;

public class DialogGameResultActivityController extends ActivityController {
    public DialogGameResultActivityController(@NonNull Context applicationContext, @Nullable Delegate delegate, int questionCount, int correctAnswerCount) {
        super(applicationContext);
        m_Delegate = delegate;
        m_QuestionCount = questionCount;
        m_CorrectAnswerCount = correctAnswerCount;
    }

    /**
     * The delegate is dropped before the base invalidation, so any click or back press that still
     * arrives afterwards is ignored rather than forwarded.
     */
    @Override
    public void invalidate() {
        m_Delegate = null;
        super.invalidate();
    }

    @NonNull
    @Override
    protected Class<? extends ControlledActivity> getActivityClass() {
        return DialogActivity.class;
    }

    @Override
    protected void onActivityCreate(@NonNull ControlledActivity activity, @Nullable Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);

        activity.setContentView(R.layout.activity_dialog_game_result);

        // All four updates read the root view of the layout set just above, so they must run after
        // setContentView.
        uiUpdateTopBar();
        uiUpdateViewBackground();
        uiUpdateTextViewScore();
        uiUpdateButtonNextRound();
    }

    @Override
    protected void onActivityViewClick(@NonNull ControlledActivity activity, @Nullable View view, int viewID) {
        super.onActivityViewClick(activity, view, viewID);

        switch (viewID) {
            // The same question count is passed back, so the requested game repeats the round size
            // just played.
            case R.id.button_next_round: if (m_Delegate != null) m_Delegate.onGameResultRequestStartNewGame(m_QuestionCount); break;
        }
    }

    @Override
    protected void onActivityBackPressed(@NonNull ControlledActivity activity) {
        // The base back handling is not called here, so leaving the screen is up to the delegate;
        // with no delegate the back key does nothing.
        if (m_Delegate != null) m_Delegate.onGameResultRequestExit();
    }

    private void uiUpdateTopBar() {
        new TopBar(this).setIsExitVisible(true).uiUpdateAll();
    }

    private void uiUpdateViewBackground() {
        @Nullable View rootView = getRootView();
        if (rootView != null) {
            // A win needs at least half the answers correct: 5 of 10 gives 10 >= 10 and the good
            // background, while 4 of 10 gives 8 < 10 and the bad one.
            boolean isWin = m_CorrectAnswerCount*2 >= m_QuestionCount;

            @NonNull View view = rootView.findViewById(R.id.view_background);
            view.setBackgroundResource(isWin ? R.drawable.dialog_game_result_good : R.drawable.dialog_game_result_bad);
        }
    }

    private void uiUpdateTextViewScore() {
        @Nullable View rootView = getRootView();
        if (rootView != null) {
            @NonNull TextView textView = rootView.findViewById(R.id.text_view_score);
            textView.setText(MessageFormat.format("{0}/{1}", m_CorrectAnswerCount, m_QuestionCount));
        }
    }

    private void uiUpdateButtonNextRound() {
        @Nullable View rootView = getRootView();
        if (rootView != null) {
            @NonNull ImageButton button = rootView.findViewById(R.id.button_next_round);

            // Only round sizes 10, 20 and 50 have button images; any other question count reaches
            // the default branch and throws the error from JASError.here().
            switch (m_QuestionCount) {
                case 10: button.setImageResource(R.drawable.button_more_questions_10); break;
                case 20: button.setImageResource(R.drawable.button_more_questions_20); break;
                case 50: button.setImageResource(R.drawable.button_more_questions_50); break;
                default: throw JASError.here();
            }
        }
    }

    /**
     * Nullable because invalidate clears it, and every use checks it for null first.
     */
    private @Nullable Delegate m_Delegate;
    private final int m_QuestionCount;
    private final int m_CorrectAnswerCount;

    public interface Delegate {
        void onGameResultRequestStartNewGame(int questionCount);
        void onGameResultRequestExit();
    }
}
