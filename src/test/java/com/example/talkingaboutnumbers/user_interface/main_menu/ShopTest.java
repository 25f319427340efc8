/*
 * Exercises the remove-ads purchase started by the main menu's shop button under three setups: the
 * default application, StoreApplication and PaidStoreApplication. Each flow uses
 * AppDriver.idleUntil to wait for billing readiness, dialogs and toasts. Results are read from
 * toasts, UserConfig and InAppBillingManager. In the default setup the shop starts a loading
 * dialog activity and ends with a cannot-purchase toast. Under PaidStoreApplication the test
 * answers the buy screen itself with the store's payment data.
 */
package com.example.talkingaboutnumbers.user_interface.main_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.talkingaboutnumbers.AppDriver;
import com.example.talkingaboutnumbers.PaidStoreApplication;
import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.StoreApplication;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;
import com.example.talkingaboutnumbers.user_interface.DialogActivity;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 and 10: the remove-ads purchase from the shop button, with its loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @After
    public void tearDown() {
        AppDriver.tearDown();
    }

    private static String string(int resourceID) {
        return RuntimeEnvironment.getApplication().getString(resourceID);
    }

    /**
     * Idles until the latest toast has this text, then asserts it.
     */
    private static void waitForToast(String text) {
        AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the shop button and waits for the confirm dialog. */
    private static AlertDialog shopUntilConfirm(ControlledActivity mainMenu) {
        // Waits for billing to be ready before clicking, then waits until an alert dialog exists
        // and checks it is showing.
        AppDriver.idleUntil(() -> InAppBillingManager.getGlobalInstance().isReady());
        AppDriver.click(mainMenu, R.id.button_top_bar_shop);
        AppDriver.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        return confirm;
    }

    @Test
    @Config(application = StoreApplication.class)
    public void unpaidStoreShowsTitleAndPriceThenThePurchaseFails() {
        ControlledActivity mainMenu = AppDriver.launch();
        AlertDialog confirm = shopUntilConfirm(mainMenu);
        // Under StoreApplication the confirm message names the product and its price.
        assertEquals("Buy product remove ads for US$0.99?", shadowOf(confirm).getMessage().toString());

        // Confirming there gives the purchase-fail toast and records no purchase.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(string(R.string.text_error_purchase_fail));
        assertFalse(UserConfig.getGlobalInstance().isPurchasedRemoveAds());
    }

    @Test
    public void withoutAStoreTheProductCannotBePurchased() {
        ControlledActivity mainMenu = AppDriver.launch();
        AppDriver.click(mainMenu, R.id.button_top_bar_shop);

        // The loading dialog shows while billing is asked, ignores back and goes with the answer.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DialogActivity loading = Robolectric.buildActivity(DialogActivity.class, intent).create().get();
        // Back is ignored. The dialog finishes only when the cannot-purchase toast arrives.
        loading.onBackPressed();
        assertFalse(loading.isFinishing());
        waitForToast(string(R.string.text_error_cannot_purchase_product));
        assertTrue(loading.isFinishing());
    }

    @Test
    @Config(application = PaidStoreApplication.class)
    public void paidPurchaseRemovesAdsAndTheAdStepIsSkipped() {
        ControlledActivity mainMenu = AppDriver.launch();
        shopUntilConfirm(mainMenu).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming leads to an IntentSender request for the buy screen. The test answers it with
        // RESULT_OK and the paid store's purchase data.
        AppDriver.idleUntil(() -> shadowOf(mainMenu).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest buyScreen = shadowOf(mainMenu).getLastIntentSenderRequest();

        shadowOf(mainMenu).callOnActivityResult(buyScreen.requestCode, Activity.RESULT_OK, PaidStoreApplication.store().pay());
        waitForToast(string(R.string.text_message_purchase_remove_ads_succeeded));
        assertTrue(UserConfig.getGlobalInstance().isPurchasedRemoveAds());
        // After success, both UserConfig and billing's purchased-product dict hold the remove-ads
        // product.
        assertTrue(InAppBillingManager.getGlobalInstance().getPurchasedProductDict().containsKey("product_remove_ads"));

        // After the purchase, the activity started next by the test-mode button is already the
        // game menu with its 10-question button.
        AppDriver.click(mainMenu, R.id.button_main_menu_test_mode);
        assertTrue(AppDriver.startNextActivity().findViewById(R.id.button_game_menu_start_game_10_questions) != null);
    }

    @Test
    @Config(application = PaidStoreApplication.class)
    public void alreadyPurchasedGivesItsToastWithoutAskingBilling() {
        // The store reports a purchase before launch. The test waits until it is synced into
        // UserConfig, then clears started activities so any later start would show up.
        PaidStoreApplication.store().m_IsPurchased = true;
        ControlledActivity mainMenu = AppDriver.launch();
        AppDriver.idleUntil(() -> UserConfig.getGlobalInstance().isPurchasedRemoveAds());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The shop button then toasts already-purchased at once, makes no store calls and starts
        // no activity.
        AppDriver.click(mainMenu, R.id.button_top_bar_shop);
        assertEquals(string(R.string.text_message_purchase_remove_ads_already_purchased), ShadowToast.getTextOfLatestToast());
        assertEquals(0, PaidStoreApplication.store().m_CallCount);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
