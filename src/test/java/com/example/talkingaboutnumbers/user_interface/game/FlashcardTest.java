/*
 * Drives flashcard mode through AppDriver, starting from the game menu that setUp opens off the
 * main menu. It covers the one-time tutorial, flipping cards, round ends, and saving and clearing
 * a round stored in UserConfig. tearDown resets the driver after each test. Within one test, the
 * global UserConfig flags set by one step decide what later steps open. startGame marks the
 * tutorial as seen before clicking, so a start button leads straight to the game.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.talkingaboutnumbers.AppDriver;
import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 and 5: the flashcard tutorial and game. */
@RunWith(RobolectricTestRunner.class)
public class FlashcardTest {
    /**
     * Game menu opened in setUp. Each start-button click on it starts the next activity, which the
     * tests take with AppDriver.startNextActivity.
     */
    private ControlledActivity m_GameMenu;

    @Before
    public void setUp() {
        ControlledActivity mainMenu = AppDriver.launch();
        AppDriver.click(mainMenu, R.id.button_main_menu_flashcard_mode);
        m_GameMenu = AppDriver.startNextActivity();
    }

    @After
    public void tearDown() {
        AppDriver.tearDown();
    }

    /**
     * The tutorial flag must be set before the click. Without it the first start opens the
     * tutorial instead of the game, as the tutorial test shows.
     */
    private ControlledActivity startGame(int buttonID) {
        UserConfig.getGlobalInstance().setIsViewedTutorialFlashcardMode(true);
        AppDriver.click(m_GameMenu, buttonID);
        return AppDriver.startNextActivity();
    }

    private static String question(ControlledActivity game) {
        return ((TextView) game.findViewById(R.id.text_view_game_flashcard_mode_question)).getText().toString();
    }

    /**
     * Gathers the texts of every answer view that is VISIBLE. An empty list means the card is on
     * its question side. Several views share the answer ID, so they are collected from the whole
     * decor view.
     */
    private static List<String> visibleAnswers(ControlledActivity game) {
        List<String> answers = new ArrayList<>();
        for (TextView answer : JASAndroid.recurViewFilterByViewID(game.getWindow().getDecorView(), R.id.text_view_game_flashcard_mode_answer, TextView.class)) {
            if (answer.getVisibility() == View.VISIBLE) {
                answers.add(answer.getText().toString());
            }
        }
        return answers;
    }

    private static boolean isVisible(ControlledActivity game, int viewID) {
        return game.findViewById(viewID).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tutorialShowsOnTheFirstStartOnlyAndTurnsIntoTheGame() {
        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_20_questions);
        ControlledActivity tutorial = AppDriver.startNextActivity();
        assertNotNull(tutorial.findViewById(R.id.button_tutorial_flashcard_mode_start_game));
        // Back on the tutorial finishes only the tutorial. It leaves the seen flag false, so the
        // next start shows the tutorial again.
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
        assertFalse(m_GameMenu.isFinishing());
        assertFalse(UserConfig.getGlobalInstance().isViewedTutorialFlashcardMode());

        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_20_questions);
        tutorial = AppDriver.startNextActivity();
        // The tutorial's start button sets the flag, finishes the tutorial and opens the game as
        // the next activity.
        AppDriver.click(tutorial, R.id.button_tutorial_flashcard_mode_start_game);
        assertTrue(tutorial.isFinishing());
        assertTrue(UserConfig.getGlobalInstance().isViewedTutorialFlashcardMode());
        ControlledActivity game = AppDriver.startNextActivity();
        assertNotNull(game.findViewById(R.id.text_view_game_flashcard_mode_question));

        // The tutorial is not shown again.
        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_10_questions);
        // With the flag now set, the 10-question button opens the game itself, which shows the
        // flip button.
        assertNotNull(AppDriver.startNextActivity().findViewById(R.id.button_game_flashcard_mode_flip_card));
    }

    @Test
    public void cardsFlipToTheirAnswersUpToTheNextRoundOfTheSameSize() {
        ControlledActivity game = startGame(R.id.button_game_menu_start_game_10_questions);
        // In a 10-card round, cards 1 to 9 offer next card after the flip. Card 10 instead offers
        // a next round of the same size. The 20-question next-round button never shows in this
        // round.
        for (int card = 1; card <= 10; card++) {
            assertTrue(visibleAnswers(game).isEmpty());
            assertTrue(isVisible(game, R.id.button_game_flashcard_mode_flip_card));
            AppDriver.click(game, R.id.button_game_flashcard_mode_flip_card);
            int answerCount = visibleAnswers(game).size();
            // A flipped card shows between one and three answers.
            assertTrue(answerCount >= 1 && answerCount <= 3);
            assertFalse(isVisible(game, R.id.button_game_flashcard_mode_flip_card));
            assertEquals(card < 10, isVisible(game, R.id.button_game_flashcard_mode_next_card));
            assertEquals(card == 10, isVisible(game, R.id.button_game_flashcard_mode_next_round_10_questions));
            assertFalse(isVisible(game, R.id.button_game_flashcard_mode_next_round_20_questions));
            if (card < 10) {
                AppDriver.click(game, R.id.button_game_flashcard_mode_next_card);
            }
        }

        // The next round starts again on a question side, with the flip button back and the round
        // button hidden.
        AppDriver.click(game, R.id.button_game_flashcard_mode_next_round_10_questions);
        assertTrue(visibleAnswers(game).isEmpty());
        assertTrue(isVisible(game, R.id.button_game_flashcard_mode_flip_card));
        assertFalse(isVisible(game, R.id.button_game_flashcard_mode_next_round_10_questions));
    }

    @Test
    public void savedRoundContinuesOnTheSameCardAndSide() {
        ControlledActivity game = startGame(R.id.button_game_menu_start_game_10_questions);
        // Flip card 1, move to card 2 and flip it, so the save holds the second card on its answer
        // side.
        AppDriver.click(game, R.id.button_game_flashcard_mode_flip_card);
        AppDriver.click(game, R.id.button_game_flashcard_mode_next_card);
        AppDriver.click(game, R.id.button_game_flashcard_mode_flip_card);
        String savedQuestion = question(game);
        List<String> savedAnswers = visibleAnswers(game);

        // Save-and-exit finishes the game and makes the menu's continue button visible.
        AppDriver.click(game, R.id.button_top_bar_exit_save);
        assertTrue(game.isFinishing());
        assertEquals(View.VISIBLE, m_GameMenu.findViewById(R.id.button_game_menu_start_game_continue_from_last_card).getVisibility());

        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_continue_from_last_card);
        ControlledActivity resumed = AppDriver.startNextActivity();
        assertEquals(savedQuestion, question(resumed));
        assertEquals(savedAnswers, visibleAnswers(resumed));
        // The resumed card is still on its answer side, so it offers next card rather than flip.
        assertTrue(isVisible(resumed, R.id.button_game_flashcard_mode_next_card));
    }

    @Test
    public void backOnTheLastCardsAnswersClearsTheStoredRound() throws Exception {
        // Stores a minimal state holding only a version number. Leaving a newly started game with
        // back must leave that stored state in place.
        UserConfig.getGlobalInstance().setGameStateForFlashcardMode(new JSONObject().put("versionNumber", 1));
        ControlledActivity game = startGame(R.id.button_game_menu_start_game_10_questions);
        game.onBackPressed();
        assertNotNull(UserConfig.getGlobalInstance().getGameStateForFlashcardMode());

        game = startGame(R.id.button_game_menu_start_game_10_questions);
        // Flips and advances through cards 1 to 9, then flips card 10 to reach the last card's
        // answers.
        for (int card = 1; card < 10; card++) {
            AppDriver.click(game, R.id.button_game_flashcard_mode_flip_card);
            AppDriver.click(game, R.id.button_game_flashcard_mode_next_card);
        }
        AppDriver.click(game, R.id.button_game_flashcard_mode_flip_card);
        // Exiting at this point finishes the game and sets the stored flashcard state to null.
        AppDriver.click(game, R.id.button_top_bar_exit);
        assertTrue(game.isFinishing());
        assertNull(UserConfig.getGlobalInstance().getGameStateForFlashcardMode());
    }
}
