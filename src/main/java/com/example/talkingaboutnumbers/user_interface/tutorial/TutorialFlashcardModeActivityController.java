/*
 * Drives the flashcard-mode tutorial screen. On creation it sets the tutorial layout and shows a
 * top bar with only the logo visible, then reports user actions to a Delegate. A click on the
 * start-game button calls onTutorialFlashcardModeStartGame, and a back press calls
 * onTutorialFlashcardModeExit without running the superclass back handling. After invalidate
 * clears the delegate, both events are ignored.
 */
package com.example.talkingaboutnumbers.user_interface.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

public class TutorialFlashcardModeActivityController extends ActivityController {
    private Delegate m_Delegate;

    public TutorialFlashcardModeActivityController(Context appContext, Delegate delegate) {
        super(appContext);
        m_Delegate = delegate;
    }

    @Override public void invalidate() {
        // Cleared before super.invalidate, so events arriving afterwards find no delegate and do
        // nothing.
        m_Delegate = null;
        super.invalidate();
    }

    @Override protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);
        activity.setContentView(R.layout.activity_tutorial_flashcard_mode);
        // Must follow setContentView, since TopBar finds the logo and buttons by id in the layout.
        uiUpdateTopBar();
    }

    @Override protected void onActivityViewClick(ControlledActivity activity, View view, int viewID) {
        super.onActivityViewClick(activity, view, viewID);
        switch(viewID) {
        case R.id.button_tutorial_flashcard_mode_start_game:
            if(m_Delegate != null) {
                m_Delegate.onTutorialFlashcardModeStartGame(this);
            }
            break;
        default:
            break;
        }
    }

    @Override protected void onActivityBackPressed(ControlledActivity activity) {
        if(m_Delegate != null) {
            m_Delegate.onTutorialFlashcardModeExit(this);
        }
    }

    private void uiUpdateTopBar() {
        new TopBar(this)
            .setIsLogoVisible(true)
            .uiUpdateAll();
    }

    public interface Delegate {
        void onTutorialFlashcardModeExit(@NonNull TutorialFlashcardModeActivityController controller);
        void onTutorialFlashcardModeStartGame(@NonNull TutorialFlashcardModeActivityController controller);
    }
}
