package com.example.talkingaboutnumbers.common;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * Shows a full-screen ad over an activity, then hands control back.
 */
public interface InterstitialAdProvider {
    interface ContinueCallback {
        void onContinue();
    }

    /**
     * Calls continueCallback once, after the ad is closed or when no ad is shown.
     */
    void tryShowAd(@NonNull Activity activity, @NonNull ContinueCallback continueCallback);
}
