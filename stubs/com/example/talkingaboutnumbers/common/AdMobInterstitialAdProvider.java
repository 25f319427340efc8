/*
 * Stand-in for the interstitial ad network (AdMob). No ad network can be reached here, so it shows
 * no ad and continues at once.
 */
package com.example.talkingaboutnumbers.common;

import android.app.Activity;
import android.support.annotation.NonNull;

class AdMobInterstitialAdProvider implements InterstitialAdProvider {
    @Override
    public void tryShowAd(@NonNull Activity activity, @NonNull ContinueCallback continueCallback) {
        continueCallback.onContinue();
    }
}
