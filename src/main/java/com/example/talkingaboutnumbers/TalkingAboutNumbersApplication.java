/*
 * Initializes the process-wide settings store and the billing manager once, when the process
 * starts.
 */
package com.example.talkingaboutnumbers;

import android.app.Application;

import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;

/**
 * Sets up the process-wide parts before any screen starts.
 */
public class TalkingAboutNumbersApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Every UserConfig getter needs the preferences that this init opens.
        UserConfig.getGlobalInstance().init(this);
        InAppBillingManager.getGlobalInstance().init(this);
    }
}
