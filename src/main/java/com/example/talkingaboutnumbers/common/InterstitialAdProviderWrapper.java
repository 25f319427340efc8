package com.example.talkingaboutnumbers.common;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.google.common.base.Optional;
import com.jalvabex.jassdk.JASError;

/**
 * The ad step of one controller: given its activity in onActivityCreate and released in
 * onActivityDestroy. Without an activity, or once remove-ads is purchased, it continues at once.
 */
public class InterstitialAdProviderWrapper {
    @NonNull
    private final InterstitialAdProvider m_InterstitialAdProvider = new AdMobInterstitialAdProvider();
    @NonNull
    private Optional<Activity> m_Activity = Optional.absent();

    public void onActivityCreate(@NonNull Activity activity) {
        JASError.whenNull(activity);
        m_Activity = Optional.of(activity);
    }

    public void onActivityDestroy() {
        m_Activity = Optional.absent();
    }

    public void tryShowAd(@NonNull InterstitialAdProvider.ContinueCallback continueCallback) {
        JASError.whenNull(continueCallback);

        if (UserConfig.getGlobalInstance().isPurchasedRemoveAds() || !m_Activity.isPresent()) {
            continueCallback.onContinue();
        } else {
            m_InterstitialAdProvider.tryShowAd(m_Activity.get(), continueCallback);
        }
    }
}
