/*
 * Entry activity that only starts the controller stack: it pushes the main menu controller with
 * itself as the context, then finishes so it does not stay behind on the back stack.
 */
package com.example.talkingaboutnumbers.user_interface.launch;

import android.app.Activity;
import android.os.Bundle;

import com.example.talkingaboutnumbers.user_interface.main_menu.MainMenuActivityController;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;

public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityControllerManager.getGlobalInstance().pushActivityController(
                this, new MainMenuActivityController(getApplicationContext()));

        finish();
    }
}
