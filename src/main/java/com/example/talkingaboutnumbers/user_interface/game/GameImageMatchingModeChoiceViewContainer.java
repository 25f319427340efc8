/*
 * Drives one answer slot of an image-matching game screen. It finds its child views inside the
 * given container and shows the picture and caption from QuestionData.IMAGE_MATCHING_IMAGE_ARRAY
 * at the current index. It turns a choice state into a correct or wrong mark, the choice button's
 * visibility and enabled flag, and the hint's visibility. The setters redraw only when the value
 * really changes. A repeating timer runs from onActivityResume until onActivityPause and flips a
 * highlight flag, which makes the wrong mark blink.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.data_structure.ImageMatchingImageInfo;
import com.google.common.base.Optional;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.Timer;

class GameImageMatchingModeChoiceViewContainer {
    /**
     * Interval passed to Timer for each toggle, so one full on-off blink takes two intervals.
     */
    private final static int BLINK_TIME_INTERVAL = 400;

    @NonNull
    private final View m_ViewContainer;
    @NonNull
    private final ImageView m_ImageViewCorrectWrong;
    @NonNull
    private final ImageButton m_ButtonChoice;
    @NonNull
    private final ImageView m_ImageViewChoice;
    @NonNull
    private final TextView m_TextViewHint;

    /**
     * Starts at 0, so the constructor shows the first array entry. It must stay within the array
     * bounds, because both redraw methods index the array directly.
     */
    private int m_ImageMatchingImageIndex;
    @NonNull
    private GameImageMatchingModeChoiceState m_ChoiceState = GameImageMatchingModeChoiceState.GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_ENABLED;

    @NonNull
    private Optional<Timer> m_BlinkTimer = Optional.absent();
    /**
     * Only read in the WRONG state; the other states ignore it.
     */
    private boolean m_IsBlinkHighlight;

    @SuppressWarnings("ConstantConditions")
    public GameImageMatchingModeChoiceViewContainer(@NonNull View viewContainer) {
        JASError.whenNull(viewContainer);

        m_ViewContainer = viewContainer;

        m_ImageViewCorrectWrong = viewContainer.findViewById(R.id.image_view_game_image_matching_mode_choice_correct_wrong);
        m_ButtonChoice = viewContainer.findViewById(R.id.button_game_image_matching_mode_choice);
        m_ImageViewChoice = viewContainer.findViewById(R.id.image_view_game_image_matching_mode_choice_choice);
        m_TextViewHint = viewContainer.findViewById(R.id.text_view_game_image_matching_mode_hint);

        JASError.whenNull(m_ImageViewCorrectWrong);
        JASError.whenNull(m_ButtonChoice);
        JASError.whenNull(m_ImageViewChoice);
        JASError.whenNull(m_TextViewHint);

        // The first draw has to happen here because the setters skip equal values. For example,
        // setImageMatchingImageIndex(0) right after construction changes nothing and redraws
        // nothing.
        uiUpdateImageViewCorrectWrongAndButtonChoice();
        uiUpdateImageViewChoice();
        uiUpdateTextViewHint();
    }

    public void onActivityResume() {
        startBlinkTimer();
    }

    public void onActivityPause() {
        stopBlinkTimer();
    }

    public void setImageMatchingImageIndex(int imageMatchingImageIndex) {
        if (m_ImageMatchingImageIndex != imageMatchingImageIndex) {
            m_ImageMatchingImageIndex = imageMatchingImageIndex;
            uiUpdateImageViewChoice();
            uiUpdateTextViewHint();
        }
    }

    public void setChoiceState(@NonNull GameImageMatchingModeChoiceState choiceState) {
        JASError.whenNull(choiceState);
        if (m_ChoiceState != choiceState) {
            m_ChoiceState = choiceState;
            // The picture does not depend on the state, so only the mark, button and hint are
            // redrawn.
            uiUpdateImageViewCorrectWrongAndButtonChoice();
            uiUpdateTextViewHint();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public boolean isContainView(@NonNull View view) {
        JASError.whenNull(view);
        // Lets a caller check whether a view belongs to this slot's container.
        return JASAndroid.isViewContain(m_ViewContainer, view);
    }

    private void startBlinkTimer() {
        // Stopping first means a second resume without a pause does not leave an earlier timer
        // ticking with no reference to it.
        stopBlinkTimer();
        // Toggles the highlight on every tick so a wrong choice blinks
        m_BlinkTimer = Optional.of(new Timer(BLINK_TIME_INTERVAL, true, new Timer.Delegate() {
            @Override
            public void onTimer(Timer timer) {
                m_IsBlinkHighlight = !m_IsBlinkHighlight;
                uiUpdateImageViewCorrectWrongAndButtonChoice();
            }
        }));
    }

    private void stopBlinkTimer() {
        if (m_BlinkTimer.isPresent()) {
            m_BlinkTimer.get().invalidate();
            // Clearing the reference makes a repeated stop, such as pausing twice, do nothing.
            m_BlinkTimer = Optional.absent();
        }
    }

    /**
     * Whenever a mark image is chosen, the button is hidden so the mark takes its place. In the
     * WRONG state the slot alternates each tick between the wrong mark and a visible but disabled
     * button.
     */
    private void uiUpdateImageViewCorrectWrongAndButtonChoice() {
        Optional <Integer> imageResourceID;
        boolean isEnabled;
        switch (m_ChoiceState) {
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_ENABLED:
                imageResourceID = Optional.absent();
                isEnabled = true;
                break;
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_DISABLED:
                imageResourceID = Optional.absent();
                isEnabled = false;
                break;
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_CORRECT:
                imageResourceID = Optional.of(R.drawable.image_matching_mode_button_correct);
                isEnabled = false;
                break;
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_WRONG:
                if (m_IsBlinkHighlight) {
                    imageResourceID = Optional.of(R.drawable.image_matching_mode_button_wrong);
                } else {
                    imageResourceID = Optional.absent();
                }
                isEnabled = false;
                break;
            default:
                // Any state without a case here fails at once instead of drawing stale values.
                throw JASError.here();
        }

        if (imageResourceID.isPresent()) {
            m_ImageViewCorrectWrong.setImageResource(imageResourceID.get());
        } else {
            // A null bitmap clears the previous mark, so no stale mark is left from the last
            // state.
            m_ImageViewCorrectWrong.setImageBitmap(null);
        }
        m_ButtonChoice.setVisibility(imageResourceID.isPresent() ? View.INVISIBLE : View.VISIBLE);
        m_ButtonChoice.setEnabled(isEnabled);
    }

    private void uiUpdateImageViewChoice() {
        // The picture depends only on the index, so the state setter does not call this.
        ImageMatchingImageInfo imageMatchingImageInfo = QuestionData.IMAGE_MATCHING_IMAGE_ARRAY[m_ImageMatchingImageIndex];
        m_ImageViewChoice.setImageResource(imageMatchingImageInfo.getImageResourceID());
    }

    /**
     * The hint is shown only once a result is known (CORRECT or WRONG). INVISIBLE keeps its layout
     * space, so the slot does not shift when the hint appears.
     */
    private void uiUpdateTextViewHint() {
        ImageMatchingImageInfo imageMatchingImageInfo = QuestionData.IMAGE_MATCHING_IMAGE_ARRAY[m_ImageMatchingImageIndex];
        boolean isVisible;
        switch (m_ChoiceState) {
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_ENABLED:
                isVisible = false;
                break;
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_DISABLED:
                isVisible = false;
                break;
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_CORRECT:
                isVisible = true;
                break;
            case GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_WRONG:
                isVisible = true;
                break;
            default:
                throw JASError.here();
        }

        m_TextViewHint.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        // The caption is set even while the hint is hidden, so it is already correct when a later
        // state change makes it visible.
        m_TextViewHint.setText(imageMatchingImageInfo.getImageDisplayText());
    }
}
