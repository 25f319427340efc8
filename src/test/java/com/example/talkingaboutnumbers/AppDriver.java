package com.example.talkingaboutnumbers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;
import com.example.talkingaboutnumbers.user_interface.launch.LaunchActivity;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;
import com.jalvabex.jassdk.user_interface_library.ControllerStack;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: drives the app as a user would, one started activity at a time. */
public final class AppDriver {
    /** Starts LaunchActivity and returns the main menu's activity it hands off to. */
    public static ControlledActivity launch() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return startNextActivity();
    }

    /** Creates, starts and resumes the activity most recently asked for by the app. */
    public static ControlledActivity startNextActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<? extends ControlledActivity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(ControlledActivity.class);
            return Robolectric.buildActivity(activityClass, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int viewID) {
        View view = activity.findViewById(viewID);
        assertNotNull("no view " + viewID, view);
        view.performClick();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted work until the billing tasks on background threads have called back. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int attempt = 0; attempt < 250 && !condition.getAsBoolean(); attempt++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Empties the controller stack and unbinds billing, which outlive a test as process state. */
    public static void tearDown() {
        ControllerStack.clear();
        InAppBillingManager.getGlobalInstance().shutdown();
        idle();
    }
}
