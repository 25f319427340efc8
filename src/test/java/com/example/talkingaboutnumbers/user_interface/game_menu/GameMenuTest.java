/*
 * Opens the test-mode game menu from the main menu. It checks that the 10, 20 and 50 question
 * buttons open games with matching progress totals. It also checks that the continue button
 * follows only the stored test-mode state in UserConfig, and that exit returns to the main menu.
 */
package com.example.talkingaboutnumbers.user_interface.game_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.talkingaboutnumbers.AppDriver;
import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the game menu. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    @After
    public void tearDown() {
        AppDriver.tearDown();
    }

    @Test
    public void gameMenuStartsGamesOfEachSizeShowsContinueForASaveAndLeavesOnBack() throws Exception {
        ControlledActivity mainMenu = AppDriver.launch();
        AppDriver.click(mainMenu, R.id.button_main_menu_test_mode);
        ControlledActivity gameMenu = AppDriver.startNextActivity();
        View buttonContinue = gameMenu.findViewById(R.id.button_game_menu_start_game_continue_from_last_card);
        // With no stored game, the continue button starts INVISIBLE.
        assertEquals(View.INVISIBLE, buttonContinue.getVisibility());

        int[][] sizes = {{R.id.button_game_menu_start_game_10_questions, 10},
                {R.id.button_game_menu_start_game_20_questions, 20},
                {R.id.button_game_menu_start_game_50_questions, 50}};
        for (int[] size : sizes) {
            AppDriver.click(gameMenu, size[0]);
            ControlledActivity game = AppDriver.startNextActivity();
            assertEquals("0/" + size[1], ((TextView) game.findViewById(R.id.text_view_game_test_mode_progress)).getText().toString());
            game.onBackPressed();
            assertTrue(game.isFinishing());
        }

        // Storing a test-mode state shows continue at once, with no click or idle in between.
        UserConfig.getGlobalInstance().setGameStateForTestMode(new JSONObject().put("versionNumber", 1));
        assertEquals(View.VISIBLE, buttonContinue.getVisibility());
        // A stored flashcard state does not keep continue visible: once the test-mode state is
        // reset, the button hides again.
        UserConfig.getGlobalInstance().setGameStateForFlashcardMode(new JSONObject());
        UserConfig.getGlobalInstance().resetGameStateForTestMode();
        assertEquals(View.INVISIBLE, buttonContinue.getVisibility());

        // Exit finishes only the game menu; the main menu stays.
        AppDriver.click(gameMenu, R.id.button_top_bar_exit);
        assertTrue(gameMenu.isFinishing());
        assertFalse(mainMenu.isFinishing());
    }
}
