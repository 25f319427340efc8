/*
 * Opens the find-us dialog from the main menu under PaidStoreApplication and checks its link
 * buttons and debug tools. A link starts a view intent only after a browser activity is registered
 * with Robolectric's package manager. The debug tools act on InAppBillingManager, the
 * application's store and UserConfig. After each step the debug text shows two purchase flags, one
 * from billing and one from the config.
 */
package com.example.talkingaboutnumbers.user_interface.main_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.example.talkingaboutnumbers.AppDriver;
import com.example.talkingaboutnumbers.PaidStoreApplication;
import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 8: the find-us dialog, its links and its debug tools. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaidStoreApplication.class)
public class FindUsTest {
    /**
     * Find-us dialog opened in setUp from the main menu's top bar.
     */
    private ControlledActivity m_FindUs;

    @Before
    public void setUp() {
        ControlledActivity mainMenu = AppDriver.launch();
        AppDriver.click(mainMenu, R.id.button_top_bar_find_us);
        m_FindUs = AppDriver.startNextActivity();
    }

    @After
    public void tearDown() {
        AppDriver.tearDown();
    }

    private String debugText() {
        return ((TextView) m_FindUs.findViewById(R.id.text_view_debug)).getText().toString();
    }

    /**
     * Presses the positive button of the latest alert dialog, then idles so the confirmed action
     * runs before the next assertion.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    @Test
    public void linksOpenTheirPagesOnlyWhenABrowserResolvesThem() {
        // The debug layer is GONE when the dialog opens, although its buttons are still clicked
        // below.
        assertEquals(View.GONE, m_FindUs.findViewById(R.id.view_layer_debug).getVisibility());
        AppDriver.click(m_FindUs, R.id.button_dialog_find_us_twitter);
        // With no activity able to handle the link, clicking it starts nothing.
        assertNull(shadowOf(m_FindUs).getNextStartedActivity());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        // Registers an activity with a default view filter for http and https, so link intents now
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);

        int[] buttons = {R.id.button_dialog_find_us_slide_share, R.id.button_dialog_find_us_weibo,
                R.id.button_dialog_find_us_facebook, R.id.button_dialog_find_us_twitter, R.id.button_dialog_find_us_google_plus};
        // Expected hosts, in the same order as the buttons array.
        String[] hosts = {"www.slideshare.example", "www.weibo.example", "www.facebook.example", "twitter.example", "plus.google.example"};
        for (int index = 0; index < buttons.length; index++) {
            AppDriver.click(m_FindUs, buttons[index]);
            Intent intent = shadowOf(m_FindUs).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(hosts[index], intent.getData().getHost());
        }
    }

    @Test
    public void debugToolsRefreshConsumeAndResetAndTheTextFollows() {
        // Billing must be ready before the first debug text reflects it; both flags start false.
        AppDriver.idleUntil(() -> InAppBillingManager.getGlobalInstance().isReady());
        assertEquals("isPurchasedRemoveAdsByInAppBilling = false\nisPurchasedRemoveAdsInUserConfig = false", debugText());

        // Bought elsewhere: the purchases-updated broadcast brings it in.
        PaidStoreApplication.store().m_IsPurchased = true;
        // Refresh asks billing again. The test waits until UserConfig records the purchase, after
        // which both flags read true.
        AppDriver.click(m_FindUs, R.id.button_dialog_find_us_debug_refresh_purchase);
        AppDriver.idleUntil(() -> UserConfig.getGlobalInstance().isPurchasedRemoveAds());
        assertEquals("isPurchasedRemoveAdsByInAppBilling = true\nisPurchasedRemoveAdsInUserConfig = true", debugText());

        // Consume needs a confirmation. Afterwards it clears the store's purchased flag and
        // UserConfig's flag, and both debug flags read false.
        AppDriver.click(m_FindUs, R.id.button_dialog_find_us_debug_consume_purchase);
        confirm();
        AppDriver.idleUntil(() -> !UserConfig.getGlobalInstance().isPurchasedRemoveAds());
        assertFalse(PaidStoreApplication.store().m_IsPurchased);
        assertEquals("isPurchasedRemoveAdsByInAppBilling = false\nisPurchasedRemoveAdsInUserConfig = false", debugText());

        // Reset data, once confirmed, clears the tutorial flag set just before it.
        UserConfig.getGlobalInstance().setIsViewedTutorialFlashcardMode(true);
        AppDriver.click(m_FindUs, R.id.button_dialog_find_us_debug_reset_data);
        confirm();
        assertFalse(UserConfig.getGlobalInstance().isViewedTutorialFlashcardMode());
    }
}
