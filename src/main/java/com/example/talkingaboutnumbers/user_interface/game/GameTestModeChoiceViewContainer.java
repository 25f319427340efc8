/*
 * Drives one answer choice on the test-mode screen: a button showing the choice text, a "correct"
 * icon view and a "wrong" text icon. Callers set the fields through setters (visibility, text,
 * whether this choice was picked, answer state), and each setter redraws only when its value
 * actually changes. A timer, created on resume and invalidated on pause, flips a highlight flag on
 * each tick and redraws, which makes the wrong marking on the picked choice blink. Both redraw
 * methods read the same shared fields, so any setter that changes a field they use has to call
 * them again.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.user_interface.common.UIStringToHTMLConverter;
import com.example.talkingaboutnumbers.user_interface.common.UITextAutoScale;
import com.google.common.base.Optional;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.Timer;

class GameTestModeChoiceViewContainer
{
    
    
    /**
     * Interval handed to the blink Timer; each tick toggles m_IsBlinkHighlight once.
     */
    private static final int BLINK_TIME_INTERVAL = 400;
    
    private static final int BUTTON_CHOICE_TEXT_COLOR_DEFAULT = Color.WHITE;
    private static final int BUTTON_CHOICE_TEXT_COLOR_CORRECT = Color.WHITE;
    /**
     * The WRONG state uses this text color on every choice, whether or not it was picked.
     */
    private static final int BUTTON_CHOICE_TEXT_COLOR_WRONG = Color.rgb(126, 138, 116);
    
    
    // variables on UI
    @NonNull
    private final View m_ViewContainer;
    @NonNull
    private final Button m_ButtonChoice;
    @NonNull
    private final View m_ViewIconCorrect;
    @NonNull
    private final TextView m_TextViewIconWrong;
    
    /**
     * Starts false, so the constructor's first redraw sets the container to GONE until
     * setIsVisible(true) is called.
     */
    private boolean m_IsVisible;
    @NonNull
    private String m_ChoiceText = "";
    /**
     * True for the choice the player picked; only then do the blinking wrong background and the
     * wrong icon show.
     */
    private boolean m_IsChosen;
    
    @NonNull
    private GameTestModeChoiceState m_GameTestModeChoiceState =
        GameTestModeChoiceState.GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_NONE;
    
    
    // variables for blinking timer
    @NonNull
    private Optional<Timer> m_BlinkTimer = Optional.absent();
    /**
     * Read in the WRONG state to pick the background, and always to color the wrong icon: black
     * when true, red when false.
     */
    private boolean m_IsBlinkHighlight;
    
    
    // init
    public GameTestModeChoiceViewContainer(@NonNull View viewContainer)
    {
        JASError.whenNull(viewContainer);
        
        m_ViewContainer = viewContainer;
        
        // These IDs must exist in the container's layout; the null checks below fail at
        // construction rather than on a later redraw.
        m_ButtonChoice = m_ViewContainer.findViewById(R.id.button_choice);
        m_ViewIconCorrect = m_ViewContainer.findViewById(R.id.view_icon_correct);
        m_TextViewIconWrong = m_ViewContainer.findViewById(R.id.text_view_icon_wrong);
        
        JASError.whenNull(m_ButtonChoice);
        JASError.whenNull(m_ViewIconCorrect);
        JASError.whenNull(m_TextViewIconWrong);
        
        // The button's text auto-scaling is capped at this dimension resource, in pixels.
        final int maxTextSize = m_ViewContainer.getResources().getDimensionPixelSize(R.dimen.game_test_mode_choice_max_text_size);
        UITextAutoScale.setupTextAutoScale(m_ButtonChoice, maxTextSize);
        
        // Brings the views in line with the initial field values before any setter runs: container
        // GONE, button enabled with the default background, and both icons INVISIBLE.
        uiUpdateViewIsVisible();
        uiUpdateButtonChoice();
        uiUpdateViewIconCorrectAndTextViewIconWrong();
    }
    
    
    public void onActivityResume()
    {
        startBlinkTimer();
    }
    
    
    public void onActivityPause()
    {
        stopBlinkTimer();
    }
    
    
    /**
     * Lets a caller match a clicked view back to this choice container.
     */
    public boolean isContainView(@NonNull final View view)
    {
        JASError.whenNull(view);
        
        return JASAndroid.isViewContain(m_ViewContainer, view);
    }
    
    
    public void setIsVisible(boolean isVisible)
    {
        if (m_IsVisible != isVisible)
        {
            m_IsVisible = isVisible;
            uiUpdateViewIsVisible();
            
            m_ViewContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
    
    
    public void setChoiceText(@NonNull String choiceText)
    {
        if (!m_ChoiceText.equals(choiceText))
        {
            m_ChoiceText = choiceText;
            // Only the button shows the text, so only the button is redrawn.
            uiUpdateButtonChoice();
        }
    }
    
    
    public void setIsChosen(boolean isChosen)
    {
        if (m_IsChosen != isChosen)
        {
            // Both the blinking background and the wrong icon depend on whether this choice was
            // picked, so both views are redrawn.
            m_IsChosen = isChosen;
            uiUpdateButtonChoice();
            uiUpdateViewIconCorrectAndTextViewIconWrong();
        }
    }
    
    
    public void setGameTestModeChoiceState(@NonNull GameTestModeChoiceState gameTestModeChoiceState)
    {
        JASError.whenNull(gameTestModeChoiceState);
        
        if (m_GameTestModeChoiceState != gameTestModeChoiceState)
        {
            m_GameTestModeChoiceState = gameTestModeChoiceState;
            uiUpdateButtonChoice();
            uiUpdateViewIconCorrectAndTextViewIconWrong();
        }
    }
    
    
    private void startBlinkTimer()
    {
        // Drops any earlier timer before creating a new one, so this object holds at most one.
        stopBlinkTimer();
        
        m_BlinkTimer = Optional.of(new Timer(
            BLINK_TIME_INTERVAL,
            true,
            new Timer.Delegate()
            {
                @Override
                public void onTimer(@NonNull final Timer timer)
                {
                    // Example: in the WRONG state on the picked choice, the background goes
                    // wrong0, wrong1, wrong0 on successive ticks, while the wrong icon's color
                    // alternates between red and black.
                    m_IsBlinkHighlight = !m_IsBlinkHighlight;
                    uiUpdateButtonChoice();
                    uiUpdateViewIconCorrectAndTextViewIconWrong();
                }
            }
        ));
    }
    
    
    private void stopBlinkTimer()
    {
        if (m_BlinkTimer.isPresent())
        {
            m_BlinkTimer.get().invalidate();
            m_BlinkTimer = Optional.absent();
        }
    }
    
    
    private void uiUpdateViewIsVisible()
    {
        m_ViewContainer.setVisibility(m_IsVisible ? View.VISIBLE : View.GONE);
    }
    
    
    private void uiUpdateButtonChoice()
    {
        // update button enabled, and background
        // update the text and text color
        final boolean isEnabled;
        final int buttonResourceId;
        final int textColor;
        
        // NONE keeps the button clickable; CORRECT and WRONG disable it so no further answer can
        // be given.
        switch (m_GameTestModeChoiceState)
        {
            case GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_NONE:
                isEnabled = true;
                buttonResourceId = R.drawable.drawable_game_test_mode_button_choice_background_default;
                textColor = BUTTON_CHOICE_TEXT_COLOR_DEFAULT;
                break;
                
            case GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_CORRECT:
                isEnabled = false;
                buttonResourceId = R.drawable.drawable_game_test_mode_button_choice_background_correct;
                textColor = BUTTON_CHOICE_TEXT_COLOR_CORRECT;
                break;
                
            case GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_WRONG:
                isEnabled = false;
                // Only the picked choice blinks; unpicked choices stay on the wrong0 background.
                if (m_IsChosen && m_IsBlinkHighlight)
                {
                    buttonResourceId = R.drawable.drawable_game_test_mode_button_choice_background_wrong1;
                }
                else
                {
                    buttonResourceId = R.drawable.drawable_game_test_mode_button_choice_background_wrong0;
                }
                textColor = BUTTON_CHOICE_TEXT_COLOR_WRONG;
                break;
                
            // Reached only by an enum value that has no case here.
            default:
                throw JASError.here();
        }
        
        m_ButtonChoice.setBackgroundResource(buttonResourceId);
        m_ButtonChoice.setEnabled(isEnabled);
        // The choice text goes through the HTML converter, so markup in it is shown formatted
        // rather than as raw characters.
        m_ButtonChoice.setText(UIStringToHTMLConverter.convertStringToSpannedForDisplay(m_ChoiceText));
        m_ButtonChoice.setTextColor(textColor);
    }
    
    
    private void uiUpdateViewIconCorrectAndTextViewIconWrong()
    {
        // update view correct and text view wrong visibility
        final boolean isIconCorrectVisible;
        final boolean isIconWrongVisible;
        
        switch (m_GameTestModeChoiceState)
        {
            case GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_NONE:
                isIconCorrectVisible = false;
                isIconWrongVisible = false;
                break;
                
            case GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_CORRECT:
                isIconCorrectVisible = true;
                isIconWrongVisible = false;
                break;
                
            case GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_WRONG:
                isIconCorrectVisible = false;
                isIconWrongVisible = true;
                break;
                
            default:
                throw JASError.here();
        }
        
        // INVISIBLE rather than GONE keeps the icons' space, so the layout does not shift when
        // they appear.
        m_ViewIconCorrect.setVisibility(isIconCorrectVisible ? View.VISIBLE : View.INVISIBLE);
        // The wrong icon shows only on the picked choice, even though every choice enters the
        // WRONG state.
        m_TextViewIconWrong.setVisibility((isIconWrongVisible && m_IsChosen) ? View.VISIBLE : View.INVISIBLE);
        
        // The color changes on every tick, even while the icon is hidden, so it is already in step
        // when the icon appears.
        m_TextViewIconWrong.setTextColor(ContextCompat.getColor(
            m_TextViewIconWrong.getContext(), m_IsBlinkHighlight ? R.color.color_black : R.color.color_red));
    }
    
    
}
