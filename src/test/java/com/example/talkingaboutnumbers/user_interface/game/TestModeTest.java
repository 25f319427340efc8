/*
 * Plays test mode through AppDriver and picks choices by looking up the shown question in
 * QuestionData. It checks the marks, the blinking of a wrong pick, the progress text, the result
 * dialog, saved games and the top bar on a narrow screen. After each answer the tests idle 2500 ms
 * of main-looper time before the next question appears. playToTheResult therefore taps one choice
 * per question and then waits, and the result dialog arrives as the next activity after the tenth.
 * Saved games are stored in UserConfig and read back through the menu's continue button.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.talkingaboutnumbers.AppDriver;
import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.data_structure.AnswerInfo;
import com.example.talkingaboutnumbers.data_structure.CategoryInfo;
import com.example.talkingaboutnumbers.data_structure.QuestionInfo;
import com.example.talkingaboutnumbers.user_interface.common.UIStringToHTMLConverter;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 6: test mode, its saved games and its result dialog. */
@RunWith(RobolectricTestRunner.class)
public class TestModeTest {
    /**
     * Game menu opened in setUp from the main menu's test-mode button.
     */
    private ControlledActivity m_GameMenu;

    @Before
    public void setUp() {
        ControlledActivity mainMenu = AppDriver.launch();
        AppDriver.click(mainMenu, R.id.button_main_menu_test_mode);
        m_GameMenu = AppDriver.startNextActivity();
    }

    @After
    public void tearDown() {
        AppDriver.tearDown();
    }

    private static String text(ControlledActivity activity, int viewID) {
        return ((TextView) activity.findViewById(viewID)).getText().toString();
    }

    private static List<View> rows(ControlledActivity game) {
        return JASAndroid.recurViewFilterByViewID(game.getWindow().getDecorView(), R.id.view_container_game_test_mode_choice, View.class);
    }

    /**
     * Shown texts are compared in displayed form, so data strings go through the same spanned
     * conversion the screens use.
     */
    private static String display(String text) {
        return UIStringToHTMLConverter.convertStringToSpannedForDisplay(text).toString();
    }

    /** The correct answers of the question shown, as they are shown. */
    private static Set<String> correctAnswers(String questionText) {
        // Every question whose displayed text equals the shown one adds its correct answers, so
        // questions with the same text share one set. If no question matches, the set is empty and
        // every choice counts as wrong.
        Set<String> answers = new HashSet<>();
        for (CategoryInfo categoryInfo : QuestionData.CATEGORY_ARRAY) {
            for (QuestionInfo questionInfo : categoryInfo.getQuestionArray()) {
                if (display(questionInfo.getQuestionText()).equals(questionText)) {
                    for (AnswerInfo answerInfo : questionInfo.getAnswerArray()) {
                        if (answerInfo.isCorrectAnswer()) {
                            answers.add(display(answerInfo.getAnswerText()));
                        }
                    }
                }
            }
        }
        return answers;
    }

    /** Taps a correct or a wrong choice of the question shown and returns its row. */
    private static View answer(ControlledActivity game, boolean isCorrect) {
        // Taps the first visible row whose button text is in the correct set when isCorrect is
        // true, or not in it when isCorrect is false. Hidden rows are skipped. If no row
        // qualifies, the AssertionError fails the test.
        Set<String> correct = correctAnswers(text(game, R.id.text_view_game_test_mode_question));
        for (View row : rows(game)) {
            Button button = row.findViewById(R.id.button_choice);
            if (row.getVisibility() == View.VISIBLE && correct.contains(button.getText().toString()) == isCorrect) {
                button.performClick();
                return row;
            }
        }
        throw new AssertionError("no such choice");
    }

    private static int backgroundOf(View view) {
        // Robolectric records which drawable resource a background was created from. That is how
        // the tests tell the correct, wrong0 and wrong1 backgrounds apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void waitForNextQuestion() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private ControlledActivity playToTheResult(ControlledActivity game, int correctCount) {
        // The first correctCount questions get a right choice and the rest a wrong one. For
        // example, 7 gives seven right and three wrong, so the score is 7/10. This loop assumes a
        // 10-question game.
        for (int question = 0; question < 10; question++) {
            answer(game, question < correctCount);
            waitForNextQuestion();
        }
        return AppDriver.startNextActivity();
    }

    @Test
    public void tapMarksTheChoicesBlinksAWrongPickAndMovesOn() {
        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_10_questions);
        ControlledActivity game = AppDriver.startNextActivity();
        String firstQuestion = text(game, R.id.text_view_game_test_mode_question);
        List<View> rows = rows(game);
        // The first question shows four choice rows.
        assertEquals(4, rows.size());

        View picked = answer(game, false);
        // A wrong pick leaves the progress at 0/10 and disables the picked button. Exactly one row
        // shows the correct icon, with the correct background.
        assertEquals("0/10", text(game, R.id.text_view_game_test_mode_progress));
        TextView wrongIcon = picked.findViewById(R.id.text_view_icon_wrong);
        Button pickedButton = picked.findViewById(R.id.button_choice);
        assertEquals(View.VISIBLE, wrongIcon.getVisibility());
        assertFalse(pickedButton.isEnabled());
        int correctRows = 0;
        for (View row : rows) {
            if (row.findViewById(R.id.view_icon_correct).getVisibility() == View.VISIBLE) {
                correctRows++;
                assertEquals(R.drawable.drawable_game_test_mode_button_choice_background_correct, backgroundOf(row.findViewById(R.id.button_choice)));
            }
        }
        assertEquals(1, correctRows);

        // The wrong pick blinks.
        assertEquals(R.drawable.drawable_game_test_mode_button_choice_background_wrong0, backgroundOf(pickedButton));
        // The wrong background alternates every 400 ms: wrong0 at the tap, wrong1 at 400 ms, then
        // wrong0 again at 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(R.drawable.drawable_game_test_mode_button_choice_background_wrong1, backgroundOf(pickedButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(R.drawable.drawable_game_test_mode_button_choice_background_wrong0, backgroundOf(pickedButton));

        // A second tap does not count.
        answer(game, true);
        // The correct tap during the delay leaves the progress at 0/10.
        assertEquals("0/10", text(game, R.id.text_view_game_test_mode_progress));

        // 800 ms have already passed, so idling the remaining 1700 ms reaches 2500. The next
        // question is then shown, with the wrong icon hidden and the button enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500 - 800));
        assertFalse(firstQuestion.equals(text(game, R.id.text_view_game_test_mode_question)));
        assertEquals(View.INVISIBLE, wrongIcon.getVisibility());
        assertTrue(pickedButton.isEnabled());

        answer(game, true);
        // A right answer on the new question raises the progress to 1/10.
        assertEquals("1/10", text(game, R.id.text_view_game_test_mode_progress));
    }

    @Test
    public void resultDialogShowsTheScoreAndStartsTheNextRound() {
        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_10_questions);
        ControlledActivity game = AppDriver.startNextActivity();
        ControlledActivity result = playToTheResult(game, 7);

        // Seven of ten gives the good background, and the next-round button shows the 10-question
        // image.
        assertEquals("7/10", text(result, R.id.text_view_score));
        assertEquals(R.drawable.dialog_game_result_good, backgroundOf(result.findViewById(R.id.view_background)));
        ImageButton nextRound = result.findViewById(R.id.button_next_round);
        assertEquals(R.drawable.button_more_questions_10, shadowOf(nextRound.getDrawable()).getCreatedFromResId());

        // Next round finishes the dialog, keeps the game open and restarts it at 0/10.
        AppDriver.click(result, R.id.button_next_round);
        assertTrue(result.isFinishing());
        assertFalse(game.isFinishing());
        assertEquals("0/10", text(game, R.id.text_view_game_test_mode_progress));
    }

    /** The top bar's buttons lie within the window on a narrow phone, in a screen and in a dialog. */
    private static void assertShownInWindow(ControlledActivity activity, int viewID) {
        // Checks that the view is shown, has a positive width, and lies between the window's left
        // edge and the decor view's width.
        View view = activity.findViewById(viewID);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        assertTrue(view.isShown());
        assertTrue(view.getWidth() > 0 && location[0] >= 0);
        assertTrue(location[0] + view.getWidth() <= activity.getWindow().getDecorView().getWidth());
    }

    /**
     * Runs on a 360 by 640 dp mdpi screen. Checks the menu's exit button, the game's save and exit
     * buttons, and the result dialog's exit button after a 3/10 game.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void topBarFitsANarrowPhoneAndTheResultDialog() {
        assertShownInWindow(m_GameMenu, R.id.button_top_bar_exit);
        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_10_questions);
        ControlledActivity game = AppDriver.startNextActivity();
        assertShownInWindow(game, R.id.button_top_bar_exit_save);
        assertShownInWindow(game, R.id.button_top_bar_exit);
        assertShownInWindow(playToTheResult(game, 3), R.id.button_top_bar_exit);
    }

    @Test
    public void resultDialogWinsWithHalfOrMoreCorrect() {
        // Each case is round size, correct count and expected background. Exactly half, as in 5 of
        // 10 or 10 of 20, gives good, while 4 of 10 gives bad.
        int[][] cases = {{10, 5, R.drawable.dialog_game_result_good}, {10, 4, R.drawable.dialog_game_result_bad},
                {20, 10, R.drawable.dialog_game_result_good}};
        for (int[] c : cases) {
            // Pushing the controller directly opens the result dialog with the chosen numbers,
            // without playing a game.
            ActivityControllerManager.getGlobalInstance().pushActivityController(m_GameMenu,
                    new DialogGameResultActivityController(m_GameMenu, null, c[0], c[1]));
            ControlledActivity result = AppDriver.startNextActivity();
            assertEquals(c[2], backgroundOf(result.findViewById(R.id.view_background)));
        }
    }

    @Test
    public void savedGameContinuesAndExitFromItsResultClearsTheSave() {
        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_10_questions);
        ControlledActivity game = AppDriver.startNextActivity();
        // One right answer, then a save during that answer's delay. The resumed game shows the
        // same question at 1/10.
        answer(game, true);
        String question = text(game, R.id.text_view_game_test_mode_question);
        AppDriver.click(game, R.id.button_top_bar_exit_save);
        assertTrue(game.isFinishing());

        AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_continue_from_last_card);
        ControlledActivity resumed = AppDriver.startNextActivity();
        assertEquals(question, text(resumed, R.id.text_view_game_test_mode_question));
        assertEquals("1/10", text(resumed, R.id.text_view_game_test_mode_progress));
        // The answered question moves on after its delay.
        waitForNextQuestion();
        // The remaining nine questions are answered wrongly, so the score stays 1/10.
        for (int questionIndex = 1; questionIndex < 10; questionIndex++) {
            answer(resumed, false);
            waitForNextQuestion();
        }
        ControlledActivity result = AppDriver.startNextActivity();
        assertEquals("1/10", text(result, R.id.text_view_score));

        // Exit from the result finishes both the dialog and the resumed game, and the stored
        // test-mode state becomes null.
        AppDriver.click(result, R.id.button_top_bar_exit);
        assertTrue(result.isFinishing());
        assertTrue(resumed.isFinishing());
        assertNull(UserConfig.getGlobalInstance().getGameStateForTestMode());
    }

    @Test
    public void savedGameWithAWrongVersionOrIndexIsRefused() throws Exception {
        // A three-question save, with the current index at 2 and one correct answer. Each case
        // edits one field on a fresh copy parsed from toString, so the cases do not affect each
        // other.
        JSONObject saved = new JSONObject()
                .put("versionNumber", 1)
                .put("questionTextArray", new JSONArray().put("1").put("2").put("3"))
                .put("choiceTextArrayArray", new JSONArray().put(new JSONArray().put("one").put("two"))
                        .put(new JSONArray().put("two").put("too")).put(new JSONArray().put("three").put("tree")))
                .put("correctAnswerIndexArray", new JSONArray().put(0).put(0).put(0))
                .put("currentUIQuestionIndex", 2)
                .put("totalCorrectAnswerCount", 1);
        // Version 2 is refused, and so is index 3, which is past the last of three questions; both
        // fall back to a new game at 0/10. The unchanged save with index 2 loads and shows 1/3.
        Object[][] cases = {{"versionNumber", 2, "0/10"}, {"currentUIQuestionIndex", 3, "0/10"}, {"currentUIQuestionIndex", 2, "1/3"}};
        for (Object[] c : cases) {
            UserConfig.getGlobalInstance().setGameStateForTestMode(new JSONObject(saved.toString()).put((String) c[0], c[1]));
            AppDriver.click(m_GameMenu, R.id.button_game_menu_start_game_continue_from_last_card);
            ControlledActivity game = AppDriver.startNextActivity();
            assertEquals(c[2], text(game, R.id.text_view_game_test_mode_progress));
            // Back closes each game, so the menu is on top for the next case.
            game.onBackPressed();
        }
    }
}
