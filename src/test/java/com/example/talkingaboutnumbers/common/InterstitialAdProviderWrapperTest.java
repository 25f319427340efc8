/*
 * Calls tryShowAd in four states and checks after each that the continue callback has run once
 * more. The states are: no activity, with an activity, after remove-ads is recorded, and after the
 * activity is released.
 */
package com.example.talkingaboutnumbers.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: every ad step continues exactly once. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdProviderWrapperTest {
    private final int[] m_ContinueCount = {0};
    private final InterstitialAdProvider.ContinueCallback m_Callback = new InterstitialAdProvider.ContinueCallback() {
        @Override
        public void onContinue() {
            m_ContinueCount[0]++;
        }
    };

    @Test
    public void adStepContinuesOnceWithOrWithoutAnActivityAndOnceAdsAreRemoved() {
        InterstitialAdProviderWrapper wrapper = new InterstitialAdProviderWrapper();
        wrapper.tryShowAd(m_Callback);
        assertEquals(1, m_ContinueCount[0]);

        // setup creates, starts and resumes a plain Activity to hand to the wrapper.
        wrapper.onActivityCreate(Robolectric.buildActivity(Activity.class).setup().get());
        wrapper.tryShowAd(m_Callback);
        assertEquals(2, m_ContinueCount[0]);

        // Remove-ads bought, as billing would have recorded it.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserConfig", Context.MODE_PRIVATE)
                .edit().putBoolean("isPurchasedRemoveAds", true).commit();
        // The flag committed just above is read here, so the wrapper continues without calling the
        // ad provider.
        wrapper.tryShowAd(m_Callback);
        assertEquals(3, m_ContinueCount[0]);

        wrapper.onActivityDestroy();
        wrapper.tryShowAd(m_Callback);
        assertEquals(4, m_ContinueCount[0]);
    }
}
