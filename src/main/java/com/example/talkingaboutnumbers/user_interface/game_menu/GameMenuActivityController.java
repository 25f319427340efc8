/*
 * Runs the game menu for one game mode: it shows that mode's title, a continue button when saved
 * state exists for the mode, and buttons that start a game with 10, 20 or 50 questions. Starting a
 * game and pressing back both go through the interstitial ad wrapper first, and the real action
 * runs only in its continue callback. The first flashcard start pushes the tutorial instead. The
 * tutorial reports back through the delegate methods, which pop back to this menu and then push
 * the flashcard game using the count kept in m_LastStartNewGameQuestionCount. The controller
 * listens for user-config updates from construction until invalidate, and refreshes the continue
 * button on each one.
 */
package com.example.talkingaboutnumbers.user_interface.game_menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.GameMode;
import com.example.talkingaboutnumbers.common.GlobalEvent;
import com.example.talkingaboutnumbers.common.InterstitialAdProvider;
import com.example.talkingaboutnumbers.common.InterstitialAdProviderWrapper;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.user_interface.game.GameFlashcardModeActivityController;
import com.example.talkingaboutnumbers.user_interface.game.GameImageMatchingModeActivityController;
import com.example.talkingaboutnumbers.user_interface.game.GameTestModeActivityController;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.example.talkingaboutnumbers.user_interface.tutorial.TutorialFlashcardModeActivityController;
import com.google.common.base.Optional;
import com.jalvabex.jassdk.EventCenter;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

public class GameMenuActivityController extends ActivityController
    implements TutorialFlashcardModeActivityController.Delegate, EventCenter.EventListener
{
    
    /**
     * Fixed at construction; it chooses the title, the saved state checked and the game controller
     * that is pushed.
     */
    @NonNull
    private final GameMode m_GameMode;
    @NonNull
    private final InterstitialAdProviderWrapper m_InterstitialAdProviderWrapper =
        new InterstitialAdProviderWrapper();
    /**
     * Absent both before any start and after the continue button; otherwise it holds 10, 20 or 50.
     * The tutorial path reads it because the tutorial itself never receives the count.
     */
    @NonNull
    private Optional<Integer> m_LastStartNewGameQuestionCount = Optional.absent();
    
    
    public GameMenuActivityController(Context appContext, @NonNull GameMode gameMode)
    {
        super(appContext);
        
        JASError.whenNull(gameMode);
        
        m_GameMode = gameMode;
    
        // Registered with this as owner, which is what invalidate uses to remove every listener
        // this controller added.
        EventCenter.getGlobalInstance().addEventListener(
            this, GlobalEvent.EventUserConfigPossiblyUpdated.class, this);
    }
    
    
    @Override
    public void invalidate()
    {
        // Unregisters before the base teardown so the global EventCenter stops calling back into a
        // controller that is going away.
        EventCenter.getGlobalInstance().delEventListenerByOwnerObject(this);
        
        super.invalidate();
    }
    
    
    @Override
    protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState)
    {
        super.onActivityCreate(activity, savedInstanceState);
        
        activity.setContentView(R.layout.activity_game_menu);
        
        // The ad wrapper follows this activity's lifecycle; onActivityDestroy releases it.
        m_InterstitialAdProviderWrapper.onActivityCreate(activity);
        
        // These updates run after setContentView because they look up views by ID in the new
        // layout.
        uiUpdateTopBar();
        uiUpdateViewTitle();
        uiUpdateButtonStartGame();
    }
    
    
    @Override
    protected void onActivityDestroy(ControlledActivity activity)
    {
        super.onActivityDestroy(activity);
        
        m_InterstitialAdProviderWrapper.onActivityDestroy();
    }
    
    
    @Override
    protected void onActivityBackPressed(final ControlledActivity activity)
    {
        // Going back is deferred: the base back handling runs only from onContinue, once the ad
        // path has finished.
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback()
        {
            @Override
            public void onContinue()
            {
                // The qualified super call is needed because this code runs inside an anonymous
                // class.
                GameMenuActivityController.super.onActivityBackPressed(activity);
            }
        });
    }
    
    
    @Override
    protected void onActivityViewClick(ControlledActivity activity, View view, int viewID)
    {
        super.onActivityViewClick(activity, view, viewID);
    
        switch (viewID)
        {
            // An absent count tells the game controller to resume from saved state rather than
            // start a fixed-length game.
            case R.id.button_game_menu_start_game_continue_from_last_card:
                startNewGame(Optional.<Integer>absent());
                break;
                
            case R.id.button_game_menu_start_game_10_questions:
                startNewGame(Optional.of(10));
                break;
    
            case R.id.button_game_menu_start_game_20_questions:
                startNewGame(Optional.of(20));
                break;
    
            case R.id.button_game_menu_start_game_50_questions:
                startNewGame(Optional.of(50));
                break;
    
            // Clicks on other views get only the base handling above.
            default:
                break;
        }
    }
    
    
    private void startNewGame(@NonNull final Optional<Integer> questionCount)
    {
        JASError.whenNull(questionCount);
        
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback()
        {
            @Override
            public void onContinue()
            {
                // Stored inside the callback, so the field changes only when the ad path actually
                // continues.
                m_LastStartNewGameQuestionCount = questionCount;
                
                switch (m_GameMode)
                {
                    case GAME_MODE_FLASHCARD_MODE:
                        // Until the tutorial has been viewed, a flashcard start shows the tutorial
                        // in place of the game.
                        if (UserConfig.getGlobalInstance().isViewedTutorialFlashcardMode())
                        {
                            ActivityControllerManager.getGlobalInstance()
                                .pushActivityController(getActivityContext(),
                                    new GameFlashcardModeActivityController(
                                        getApplicationContext(), m_LastStartNewGameQuestionCount));
                        }
                        else
                        {
                            // The tutorial gets only this controller as its delegate, not the
                            // question count.
                            ActivityControllerManager.getGlobalInstance()
                                .pushActivityController(getActivityContext(),
                                    new TutorialFlashcardModeActivityController(
                                        getApplicationContext(), GameMenuActivityController.this));
                        }
                        break;
                    
                    case GAME_MODE_TEST_MODE:
                        ActivityControllerManager.getGlobalInstance()
                            .pushActivityController(getActivityContext(),
                                new GameTestModeActivityController(
                                    getApplicationContext(), m_LastStartNewGameQuestionCount));
                        break;
    
                    case GAME_MODE_IMAGE_MATCHING_MODE:
                        ActivityControllerManager.getGlobalInstance()
                            .pushActivityController(getActivityContext(),
                                new GameImageMatchingModeActivityController(
                                    getApplicationContext(), m_LastStartNewGameQuestionCount));
                        break;
                    
                    default:
                        throw JASError.here();
                }
            }
        });
    }
    
    
    private void uiUpdateTopBar()
    {
        new TopBar(this)
            .setIsLogoVisible(true)
            .setIsExitVisible(true)
            .uiUpdateAll();
    }
    
    
    private void uiUpdateViewTitle()
    {
        // When there is no root view, neither title is updated.
        View rootView = getRootView();
        if (rootView != null)
        {
            // Flashcard Mode Title
            View viewTitleFlashcardMode =
                rootView.findViewById(R.id.view_game_menu_title_flashcard_mode);
            // Exactly one of the two titles is visible for each mode; INVISIBLE keeps the layout
            // stable.
            viewTitleFlashcardMode.setVisibility(
                (m_GameMode == GameMode.GAME_MODE_FLASHCARD_MODE) ? View.VISIBLE : View.INVISIBLE);
            
            // Test Mode and Image Matching Mode Title
            View viewTitleTestMode =
                rootView.findViewById(R.id.view_game_menu_title_test_mode_and_image_matching_mode);
            viewTitleTestMode.setVisibility(
                ((m_GameMode == GameMode.GAME_MODE_TEST_MODE)
                    || (m_GameMode == GameMode.GAME_MODE_IMAGE_MATCHING_MODE)) ? View.VISIBLE : View.INVISIBLE);
        }
    }
    
    
    private void uiUpdateButtonStartGame()
    {
        View rootView = getRootView();
        if (rootView != null)
        {
            // Shown only when the current mode has saved state; for example, in test mode a null
            // getGameStateForTestMode() hides it.
            View button = rootView.findViewById(
                R.id.button_game_menu_start_game_continue_from_last_card);
        
            switch (m_GameMode)
            {
                case GAME_MODE_FLASHCARD_MODE:
                    button.setVisibility(
                        (UserConfig.getGlobalInstance().getGameStateForFlashcardMode() != null)
                            ? View.VISIBLE : View.INVISIBLE);
                    break;
                
                case GAME_MODE_TEST_MODE:
                    button.setVisibility(
                        (UserConfig.getGlobalInstance().getGameStateForTestMode() != null)
                            ? View.VISIBLE : View.INVISIBLE);
                    break;
    
                case GAME_MODE_IMAGE_MATCHING_MODE:
                    button.setVisibility(
                        (UserConfig.getGlobalInstance().getGameStateForImageMatchingMode() != null)
                            ? View.VISIBLE : View.INVISIBLE);
                    break;
                
                default:
                    throw JASError.here();
            }
        }
    }
    
    
    @Override
    public void onTutorialFlashcardModeStartGame(
        @NonNull final TutorialFlashcardModeActivityController activityController)
    {
        // Marked before the ad, so the next flashcard start skips the tutorial even if this one is
        // cut short.
        UserConfig.getGlobalInstance().setIsViewedTutorialFlashcardMode(true);
        
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback()
        {
            @Override
            public void onContinue()
            {
                // Pops the tutorial and anything above this menu, then clears the tutorial
                // activity's pending transition so it closes without an animation.
                ActivityControllerManager.getGlobalInstance()
                    .popActivityControllerUntil(GameMenuActivityController.this, false);
                Activity activity = activityController.getControlledActivity();
                if (activity != null)
                {
                    activity.overridePendingTransition(0, 0);
                }
    
                // Pushes the game with the count chosen before the tutorial, and clears this
                // activity's pending transition so the swap appears immediate.
                ActivityControllerManager.getGlobalInstance()
                    .pushActivityController(getActivityContext(),
                        new GameFlashcardModeActivityController(
                            getApplicationContext(), m_LastStartNewGameQuestionCount));
                activity = getControlledActivity();
                if (activity != null)
                {
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
    }
    
    
    @Override
    public void onTutorialFlashcardModeExit(
        @NonNull final TutorialFlashcardModeActivityController activityController)
    {
        // Leaving the tutorial returns to this menu without starting a game and without an ad.
        ActivityControllerManager.getGlobalInstance()
            .popActivityControllerUntil(GameMenuActivityController.this, false);
    }
    
    
    @Override
    public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object notifyData)
    {
        // Of the menu's views, only the continue button depends on user config, so only it is
        // refreshed.
        if (event instanceof GlobalEvent.EventUserConfigPossiblyUpdated)
        {
            uiUpdateButtonStartGame();
        }
    }
    
    
}
