package com.example.talkingaboutnumbers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * README's start: runs the app in Robolectric from its launcher, with the stand-in store installed,
 * and prints the buttons the main menu shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class AppStart {
    @Test
    public void start() {
        ControlledActivity mainMenu = AppDriver.launch();
        System.out.println("Main menu started in " + mainMenu.getClass().getSimpleName() + "; visible buttons:");
        for (View view : JASAndroid.recurViewFilter(mainMenu.getWindow().getDecorView(), null, View.class)) {
            if ((view instanceof Button || view instanceof ImageButton) && view.isShown()) {
                String label = (view instanceof Button) ? " \"" + ((Button) view).getText() + "\"" : "";
                System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + label);
            }
        }
        AppDriver.tearDown();
    }
}
