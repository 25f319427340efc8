/*
 * Drives the real launch path in Robolectric. LaunchActivity must finish itself and start the main
 * menu, whose top bar and mode buttons are then checked. Each mode button must then open a game
 * menu that shows the title for that mode.
 */
package com.example.talkingaboutnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.talkingaboutnumbers.user_interface.launch.LaunchActivity;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the launch into the main menu, and the main menu into a game menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Runs after each test so that process-wide state from one test doesn't carry into the next.
     */
    @After
    public void tearDown() {
        AppDriver.tearDown();
    }

    @Test
    public void launchHandsOffToTheMainMenuAndFinishes() {
        // setup runs create, start and resume, so the hand-off to the main menu has already
        // happened when it returns.
        LaunchActivity launchActivity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(launchActivity.isFinishing());
        // Builds the activity from the intent LaunchActivity started, and fails if no intent was
        // started.
        ControlledActivity mainMenu = AppDriver.startNextActivity();

        assertEquals(View.VISIBLE, mainMenu.findViewById(R.id.image_view_top_bar_logo).getVisibility());
        assertEquals(View.VISIBLE, mainMenu.findViewById(R.id.button_top_bar_find_us).getVisibility());
        assertEquals(View.VISIBLE, mainMenu.findViewById(R.id.button_top_bar_shop).getVisibility());
        // INVISIBLE rather than GONE, so the exit buttons still take up their space in the top
        // bar.
        assertEquals(View.INVISIBLE, mainMenu.findViewById(R.id.button_top_bar_exit).getVisibility());
        assertEquals(View.INVISIBLE, mainMenu.findViewById(R.id.button_top_bar_exit_save).getVisibility());
        assertTrue(mainMenu.findViewById(R.id.button_main_menu_flashcard_mode).isShown());
        assertTrue(mainMenu.findViewById(R.id.button_main_menu_test_mode).isShown());
        assertEquals(View.GONE, mainMenu.findViewById(R.id.view_layer_is_disable_flashcard_mode).getVisibility());
    }

    @Test
    public void mainMenuOpensTheGameMenuOfEachMode() {
        ControlledActivity mainMenu = AppDriver.launch();

        AppDriver.click(mainMenu, R.id.button_main_menu_flashcard_mode);
        ControlledActivity flashcardMenu = AppDriver.startNextActivity();
        // Each game menu shows exactly one of its two title views, visible, and keeps the other
        // invisible.
        assertEquals(View.VISIBLE, flashcardMenu.findViewById(R.id.view_game_menu_title_flashcard_mode).getVisibility());
        assertEquals(View.INVISIBLE, flashcardMenu.findViewById(R.id.view_game_menu_title_test_mode_and_image_matching_mode).getVisibility());

        // The main menu is still alive under the flashcard menu, so a second game menu is started
        // from the same activity.
        AppDriver.click(mainMenu, R.id.button_main_menu_test_mode);
        ControlledActivity testMenu = AppDriver.startNextActivity();
        assertEquals(View.INVISIBLE, testMenu.findViewById(R.id.view_game_menu_title_flashcard_mode).getVisibility());
        assertEquals(View.VISIBLE, testMenu.findViewById(R.id.view_game_menu_title_test_mode_and_image_matching_mode).getVisibility());
    }
}
