/*
 * Controller for a dialog that opens fixed web pages from a row of link buttons and also holds
 * debug tools for resetting user data and testing the remove-ads purchase. The constructor
 * subscribes this controller to two global events, user config changes and purchased product
 * changes, and invalidate unsubscribes it; both events redraw the debug text. onActivityCreate
 * loads the layout and draws the top bar, buttons and debug views, and onActivityViewClick maps
 * each button ID to its action. Link URLs are launched with an ACTION_VIEW intent from the live
 * controlled activity.
 */
package com.example.talkingaboutnumbers.user_interface.main_menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.GlobalEvent;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingCallbacks;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingPurchasedProductInfo;
import com.example.talkingaboutnumbers.user_interface.DialogActivity;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.jalvabex.jassdk.EventCenter;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import org.apache.commons.lang3.StringUtils;

public class DialogFindUsActivityController extends ActivityController implements EventCenter.EventListener {
    /**
     * Target pages for the five link buttons; each is opened by openWebURL from the matching case
     * in onActivityViewClick.
     */
    @NonNull
    private static final String WEB_URL_SLIDE_SHARE = "http://www.slideshare.example/ExampleStudio";
    @NonNull
    private static final String WEB_URL_WEIBO = "http://www.weibo.example/u/1000000001";
    @NonNull
    private static final String WEB_URL_FACEBOOK = "https://www.facebook.example/ExampleStudio";
    @NonNull
    private static final String WEB_URL_TWITTER = "https://twitter.example/ExampleStudio";
    @NonNull
    private static final String WEB_URL_GOOGLE_PLUS = "https://plus.google.example/u/0/100000000000000000001/posts";

    /**
     * Both listeners are registered with this controller as owner, so invalidate can drop them
     * with one delEventListenerByOwnerObject call.
     */
    public DialogFindUsActivityController(Context appContext) {
        super(appContext);

        // Observe data change update
        EventCenter.getGlobalInstance().addEventListener(
                this, GlobalEvent.EventUserConfigPossiblyUpdated.class, this);
        EventCenter.getGlobalInstance().addEventListener(
                this, GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated.class, this);
    }

    @Override
    public void invalidate() {
        // Removes the listeners owned by this controller, both added in the constructor, before
        // the base teardown runs.
        EventCenter.getGlobalInstance().delEventListenerByOwnerObject(this);

        super.invalidate();
    }

    @Override
    protected Class<? extends ControlledActivity> getActivityClass() {
        return DialogActivity.class;
    }

    @Override
    protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);

        activity.setContentView(R.layout.activity_dialog_find_us);

        // These helpers need the layout set just above; each reads the root view and does nothing
        // when it is null.
        uiUpdateTopBar();
        uiUpdateButtons();

        // Debug
        uiUpdateViewLayerDebug();
        // Fills the purchase status text once here; onProcessEvent refreshes it on later changes.
        uiUpdateTextViewDebug();
    }

    @Override
    protected void onActivityViewClick(ControlledActivity activity, View view, int viewID) {
        super.onActivityViewClick(activity, view, viewID);

        // Each link button goes through openWebURL; the three debug cases act on user data and
        // billing, and any other ID falls to the default no-op.
        switch (viewID) {
        case R.id.button_dialog_find_us_slide_share:
            openWebURL(WEB_URL_SLIDE_SHARE);
            break;
        case R.id.button_dialog_find_us_weibo:
            openWebURL(WEB_URL_WEIBO);
            break;
        case R.id.button_dialog_find_us_facebook:
            openWebURL(WEB_URL_FACEBOOK);
            break;
        case R.id.button_dialog_find_us_twitter:
            openWebURL(WEB_URL_TWITTER);
            break;
        case R.id.button_dialog_find_us_google_plus:
            openWebURL(WEB_URL_GOOGLE_PLUS);
            break;

        // Debug
        case R.id.button_dialog_find_us_debug_reset_data: {
            // Reset runs only after the user taps Yes; no negative button is set, so dismissing
            // the dialog leaves the data untouched.
            new AlertDialog.Builder(activity)
                    .setMessage("Reset data?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserConfig.getGlobalInstance().resetAllData();
                        }
                    })
                    .create().show();
            } break;
        case R.id.button_dialog_find_us_debug_refresh_purchase:
            // Sends an intent with the billing purchases-updated action from the application
            // context, triggering whatever is registered for that action.
            Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
            getApplicationContext().sendBroadcast(intent);
            break;
        case R.id.button_dialog_find_us_debug_consume_purchase: {
            // Looks up the purchased record by product ID; a null entry means it is not in the
            // purchased dictionary, so only a toast is shown.
            final InAppBillingPurchasedProductInfo purchasedProductInfo =
                    InAppBillingManager.getGlobalInstance().getPurchasedProductDict().get("product_remove_ads");
            if (purchasedProductInfo == null) {
                Toast.makeText(getApplicationContext(), "Cannot consume purchase for 'product_remove_ads' - purchased product not found.", Toast.LENGTH_LONG).show();
            } else {
                new AlertDialog.Builder(activity)
                        .setMessage("Consume purchase for 'product_remove_ads'?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Consumption is asynchronous; the result toast uses the
                                // application context, so it can appear after this dialog is gone.
                                InAppBillingManager.getGlobalInstance().asyncConsumeProduct(purchasedProductInfo, new InAppBillingCallbacks.ConsumeProductCallback() {
                                    @Override
                                    public void onConsumeProduct(@NonNull InAppBillingCallbacks.CallResult callResult) {
                                        Toast.makeText(getApplicationContext(), "Consume purchase result = " + callResult, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        })
                        .create().show();
            }
            } break;
        default:
            break;
        }
    }

    private void uiUpdateTopBar() {
        // The top bar for this dialog shows only the exit button.
        new TopBar(this)
                .setIsExitVisible(true)
                .uiUpdateAll();
    }

    private void uiUpdateButtons() {
        View rootView = getRootView();

        if (rootView != null) {
            // Collects the five link buttons so one loop can clear their backgrounds to
            // transparent.
            View buttonArray[] = {
                    rootView.findViewById(R.id.button_dialog_find_us_slide_share),
                    rootView.findViewById(R.id.button_dialog_find_us_weibo),
                    rootView.findViewById(R.id.button_dialog_find_us_facebook),
                    rootView.findViewById(R.id.button_dialog_find_us_twitter),
                    rootView.findViewById(R.id.button_dialog_find_us_google_plus),
            };

            for (View button : buttonArray) {
                button.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private void uiUpdateViewLayerDebug() {
        View rootView = getRootView();

        if (rootView != null) {
            // Set to GONE every time the dialog is created, so whatever that layer holds stays
            // hidden.
            rootView.findViewById(R.id.view_layer_debug).setVisibility(View.GONE);
        }
    }

    private void uiUpdateTextViewDebug() {
        View rootView = getRootView();

        if (rootView != null) {
            // Shows the billing manager's view of the remove-ads purchase next to the flag kept in
            // user config, so the two can be compared; e.g. true and false means the purchased
            // record exists while the config flag is unset.
            boolean isPurchasedRemoveAdsByInAppBilling = InAppBillingManager.getGlobalInstance().getPurchasedProductDict().containsKey("product_remove_ads");
            boolean isPurchasedRemoveAdsInUserConfig = UserConfig.getGlobalInstance().isPurchasedRemoveAds();

            TextView textView = rootView.findViewById(R.id.text_view_debug);

            String lineStringArray[] = {
                    "isPurchasedRemoveAdsByInAppBilling = " + isPurchasedRemoveAdsByInAppBilling,
                    "isPurchasedRemoveAdsInUserConfig = " + isPurchasedRemoveAdsInUserConfig,
            };

            // Joins the two lines with a newline into one text block.
            textView.setText(StringUtils.join(lineStringArray, "\n"));
        }
    }

    // Return true when openWebURL() called successfully
    // Current only open Web URL by Web App (browser)
    private boolean openWebURL(String webURL) {
        // Becomes true whenever the activity exists, including when resolveActivity finds no
        // handler and nothing starts; it stays false only when the activity is gone.
        boolean result = false;

        Activity activity = getControlledActivity();
        if (activity == null) {
            // Activity destroyed, do nothing
            result = false;
        } else {
            PackageManager packageManager = getApplicationContext().getPackageManager();

            // Region: Try open Web URL by Web App
            {
                Uri webURI = Uri.parse(webURL);
                Intent openWebURLIntent = new Intent(Intent.ACTION_VIEW, webURI);
                // Checking resolveActivity first keeps startActivity from throwing when no
                // installed app handles the URL.
                if (openWebURLIntent.resolveActivity(packageManager) != null) {
                    activity.startActivity(openWebURLIntent);
                }

                // Currently we do not attempt to open Web URL by other ways (e.g. Youtube app)

                result = true;
            }
            // Endregion: Try open Web URL by Web App
        }

        return result;
    }

    @Override
    public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object eventData) {
        // Either event redraws the debug text, which re-reads both purchase sources.
        if (event instanceof GlobalEvent.EventUserConfigPossiblyUpdated) {
            uiUpdateTextViewDebug();
        }
        if (event instanceof GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated) {
            uiUpdateTextViewDebug();
        }
    }
}
