/*
 * Shows and removes a blocking loading dialog through the global controller manager. showLoading
 * pushes a new instance of this controller, whose activity is the shared dialog activity filled
 * with the loading layout. hideLoading pops by class rather than by instance, so callers pair each
 * showLoading with a later hideLoading without keeping a reference to what was pushed.
 */
package com.example.talkingaboutnumbers.user_interface.loading;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.user_interface.DialogActivity;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

public class DialogLoadingActivityController extends ActivityController {
    /**
     * Private, so instances come only from showLoading.
     */
    private DialogLoadingActivityController(Context appContext) {
        super(appContext);
    }

    @Override
    protected Class<? extends ControlledActivity> getActivityClass() {
        return DialogActivity.class;
    }

    @Override
    protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);

        activity.setContentView(R.layout.activity_dialog_loading);
    }

    /**
     * The empty body skips the base back handling, so the user cannot dismiss the dialog; only
     * hideLoading removes it.
     */
    @Override
    protected void onActivityBackPressed(ControlledActivity activity) {
        // No Back
    }

    public static void showLoading(@NonNull final Context activityContext) {
        JASError.whenNull(activityContext);

        // The controller keeps the application context, which outlives the activity; the activity
        // context is only used for the push itself.
        final Context appContext = activityContext.getApplicationContext();
        ActivityControllerManager.getGlobalInstance().pushActivityController(
                activityContext, new DialogLoadingActivityController(appContext));
    }

    public static void hideLoading() {
        ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(DialogLoadingActivityController.class, true);
    }
}
