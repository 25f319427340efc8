/*
 * Controller for the main menu: its buttons open the game menu in a chosen mode, and its top bar
 * opens the find-us dialog or starts buying the remove-ads product. Pushing the game menu waits on
 * the interstitial ad wrapper, which follows the activity's create and destroy. The purchase is a
 * chain of async steps, each showing the loading dialog before its call and hiding it in the
 * callback: check that purchase is allowed, fetch the product detail, confirm with the user, then
 * purchase. While the purchase waits on the store screen, its handler is kept in a field so
 * activity results reach it.
 */
package com.example.talkingaboutnumbers.user_interface.main_menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.BuildTarget;
import com.example.talkingaboutnumbers.common.GameMode;
import com.example.talkingaboutnumbers.common.InterstitialAdProvider;
import com.example.talkingaboutnumbers.common.InterstitialAdProviderWrapper;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingCallbacks;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingProductInfo;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingPurchaseProductHandler;
import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingPurchasedProductInfo;
import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.user_interface.game_menu.GameMenuActivityController;
import com.example.talkingaboutnumbers.user_interface.loading.DialogLoadingActivityController;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.text.MessageFormat;

public class MainMenuActivityController extends ActivityController {
    /* region Fields */

    // The activity request code used to start in-app billing purchase activity.
    // The result can be found in [onActivityActivityResult()].
    private static final int REQUEST_CODE_PURCHASE_PRODUCT = 1001;

    /**
     * Created once per controller and driven by the activity lifecycle callbacks below; tryShowAd
     * on it gates navigation to the game menu.
     */
    @NonNull
    private final InterstitialAdProviderWrapper m_InterstitialAdProviderWrapper;
    /**
     * Present only between onPurchaseProductStartWaiting and onPurchaseProductCompleted;
     * onActivityActivityResult forwards results only while it is present.
     */
    @NonNull
    private Optional<InAppBillingPurchaseProductHandler> m_InAppBillingPurchaseProductHandler;

    /* endregion Fields */

    public MainMenuActivityController(Context appContext) {
        super(appContext);

        m_InterstitialAdProviderWrapper = new InterstitialAdProviderWrapper();
        // Starts absent, so activity results arriving before any purchase are ignored.
        m_InAppBillingPurchaseProductHandler = Optional.absent();
    }

    @Override
    protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);

        activity.setContentView(R.layout.activity_main_menu);

        // The ad wrapper is bound to the activity here and released in onActivityDestroy, so it
        // follows the activity's life rather than the controller's.
        m_InterstitialAdProviderWrapper.onActivityCreate(activity);

        uiUpdateTopBar();

        // Debug
        uiUpdateLayerIsEnableDisableFlashcardMode();
    }

    @Override
    protected void onActivityDestroy(ControlledActivity activity) {
        super.onActivityDestroy(activity);

        // Releases the ad wrapper's link to the activity that is being destroyed.
        m_InterstitialAdProviderWrapper.onActivityDestroy();
    }

    @Override
    protected void onActivityActivityResult(ControlledActivity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityActivityResult(activity, requestCode, resultCode, data);

        // No filtering by request code happens here; the handler receives requestCode along with
        // the result code and data.
        if (m_InAppBillingPurchaseProductHandler.isPresent()) {
            InAppBillingPurchaseProductHandler inAppBillingPurchaseProductHandler = m_InAppBillingPurchaseProductHandler.get();
            inAppBillingPurchaseProductHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onActivityViewClick(ControlledActivity activity, View view, int viewID) {
        super.onActivityViewClick(activity, view, viewID);

        switch (viewID) {
        case R.id.button_main_menu_any_mode:
            // The any-mode button picks test mode when QuestionData has at least one category and
            // image matching mode when the category array is empty; e.g. length 3 gives test mode,
            // length 0 gives image matching.
            showGameMenu(
                    QuestionData.CATEGORY_ARRAY.length > 0
                            ? GameMode.GAME_MODE_TEST_MODE
                            : GameMode.GAME_MODE_IMAGE_MATCHING_MODE);
            break;
        case R.id.button_main_menu_flashcard_mode:
            showGameMenu(GameMode.GAME_MODE_FLASHCARD_MODE);
            break;
        case R.id.button_main_menu_test_mode:
            showGameMenu(GameMode.GAME_MODE_TEST_MODE);
            break;
        default:
            break;
        }
    }

    private void showGameMenu(@NonNull final GameMode gameMode) {
        JASError.whenNull(gameMode);

        // Navigation happens only inside onContinue, so the game menu is pushed once the ad
        // wrapper lets the flow continue; the new controller gets the application context and the
        // chosen mode.
        m_InterstitialAdProviderWrapper.tryShowAd(
                new InterstitialAdProvider.ContinueCallback() {
                    @Override
                    public void onContinue() {
                        final Context activityContext = getActivityContext();
                        ActivityControllerManager.getGlobalInstance().pushActivityController(
                                activityContext, new GameMenuActivityController(getApplicationContext(), gameMode));
                    }
                }
        );
    }

    private void uiUpdateTopBar() {
        // Top bar with the logo; find-us pushes the find-us dialog controller and shop starts the
        // purchase chain.
        new TopBar(this)
                .setIsLogoVisible(true)
                .setFindUsCallback(new TopBar.ButtonCallback() {
                    @Override
                    public void onButton() {
                        Context activityContext = getActivityContext();
                        ActivityControllerManager.getGlobalInstance().pushActivityController(
                                activityContext, new DialogFindUsActivityController(getApplicationContext()));
                    }
                })
                .setShopCallback(new TopBar.ButtonCallback() {
                    @Override
                    public void onButton() {
                        // Shop only starts the chain; every outcome is reported later through
                        // toasts or dialogs from the callbacks.
                        purchaseProductGetIsAllowPurchase();
                    }
                })
                .uiUpdateAll();
    }

    private void purchaseProductGetIsAllowPurchase() {
        // Each step re-reads the controlled activity; null means it is gone, and the step stops
        // without showing anything.
        Context activityContext = getControlledActivity();
        if (activityContext == null) {
            // Activity destroyed, do nothing
        } else {
            // The config flag is checked first, so a user who already owns the product gets a
            // toast and no billing call is made.
            if (UserConfig.getGlobalInstance().isPurchasedRemoveAds()) {
                Toast.makeText(getApplicationContext(), R.string.text_message_purchase_remove_ads_already_purchased, Toast.LENGTH_LONG).show();
            } else {
                // Shown before the async call; the callback hides it first thing, whichever result
                // arrives.
                DialogLoadingActivityController.showLoading(activityContext);
                {
                    InAppBillingManager.getGlobalInstance().asyncGetIsAllowPurchase(
                            new InAppBillingCallbacks.GetIsAllowPurchaseCallback() {
                                @Override
                                public void onGetIsAllowPurchase(@NonNull InAppBillingCallbacks.GetIsAllowPurchaseResult getIsAllowPurchaseResult) {
                                    DialogLoadingActivityController.hideLoading();

                                    // Only ALLOWED moves on to the next step; NOT_READY_YET and
                                    // NOT_ALLOWED end the chain with different toasts, and any
                                    // other value throws.
                                    switch (getIsAllowPurchaseResult) {
                                    case GET_IS_ALLOW_PURCHASE_RESULT_NOT_READY_YET:
                                        // Show "cannot purchase product" toast message
                                        Toast.makeText(getApplicationContext(), R.string.text_error_cannot_purchase_product, Toast.LENGTH_LONG).show();
                                        break;
                                    case GET_IS_ALLOW_PURCHASE_RESULT_ALLOWED:
                                        purchaseProductGetProductDetail();
                                        break;
                                    case GET_IS_ALLOW_PURCHASE_RESULT_NOT_ALLOWED:
                                        // Show "cannot make payment" toast message
                                        Toast.makeText(getApplicationContext(), R.string.text_error_cannot_make_payments, Toast.LENGTH_LONG).show();
                                        break;
                                    default:
                                        throw JASError.here();
                                    }
                                }
                            }
                    );
                }
            }
        }
    }

    private void purchaseProductGetProductDetail() {
        Context activityContext = getControlledActivity();
        if (activityContext == null) {
            // Activity destroyed, do nothing
        } else {
            DialogLoadingActivityController.showLoading(activityContext);
            {
                // Requests detail for a single ID, the same one the purchase step buys.
                InAppBillingManager.getGlobalInstance().asyncGetProductDetail(
                        ImmutableList.of("product_remove_ads"),
                        new InAppBillingCallbacks.GetProductDetailCallback() {
                            @Override
                            public void onGetProductDetail(@NonNull InAppBillingCallbacks.CallResult callResult, @NonNull ImmutableList<InAppBillingProductInfo> productArray) {
                                // Hidden before the result is examined, so every branch below runs
                                // without the loading dialog on screen.
                                DialogLoadingActivityController.hideLoading();

                                switch (callResult) {
                                case CALL_RESULT_SUCCESS: {
                                    // You should be getting 1 product result
                                    InAppBillingProductInfo removeAdsProductInfo = null;
                                    // The list is searched by ID rather than taking its first
                                    // element, so an empty list, or one without this ID, leaves
                                    // the variable null and shows the error toast.
                                    for (InAppBillingProductInfo productInfo : productArray) {
                                        if (productInfo.getProductID().equals("product_remove_ads")) {
                                            removeAdsProductInfo = productInfo;
                                            break;
                                        }
                                    }

                                    if (removeAdsProductInfo == null) {
                                        Toast.makeText(getApplicationContext(), R.string.text_error_cannot_purchase_product, Toast.LENGTH_LONG).show();
                                    } else {
                                        // The confirm message comes from MessageFormat on the
                                        // localized template, with the product title as argument 0
                                        // and the display price as argument 1.
                                        new AlertDialog.Builder(activityContext)
                                                .setMessage(MessageFormat.format(
                                                        getApplicationContext().getString(R.string.text_confirm_purchase),
                                                        removeAdsProductInfo.getProductTitle(),
                                                        removeAdsProductInfo.getProductPriceDisplayString()))
                                                .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Cancel ends the chain; only Yes continues to the
                                                        // purchase step.
                                                        dialog.cancel();
                                                    }
                                                })
                                                .setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        purchaseProductPurchaseProduct();
                                                    }
                                                })
                                                .create().show();
                                    }

                                    break;
                                }
                                // Both non-success results share the error toast; an unknown value
                                // throws in the default case.
                                case CALL_RESULT_NOT_READY_YET:
                                case CALL_RESULT_FAIL:
                                    // Show "cannot purchase product" toast message
                                    Toast.makeText(getApplicationContext(), R.string.text_error_cannot_purchase_product, Toast.LENGTH_LONG).show();
                                    break;
                                default:
                                    throw JASError.here();
                                }
                            }
                        }
                );
            }
        }
    }

    private void purchaseProductPurchaseProduct() {
        Activity activity = getControlledActivity();
        if (activity == null) {
            // Activity destroyed, do nothing
        } else {
            // Loading covers the time until the store is about to show its screen; the callbacks
            // then hide it while the user interacts and show it again until completion.
            DialogLoadingActivityController.showLoading(activity);
            {
                InAppBillingManager.getGlobalInstance().asyncPurchaseProduct(
                        activity,
                        REQUEST_CODE_PURCHASE_PRODUCT,
                        "product_remove_ads",
                        new InAppBillingCallbacks.PurchaseProductCallback() {
                            @Override
                            public void onPurchaseProductBeforeWaiting() {
                                DialogLoadingActivityController.hideLoading();
                            }

                            @Override
                            public void onPurchaseProductStartWaiting(@NonNull InAppBillingPurchaseProductHandler inAppBillingPurchaseProductHandler) {
                                // Stored so onActivityActivityResult can forward the purchase
                                // screen's result to this handler while the purchase waits.
                                m_InAppBillingPurchaseProductHandler = Optional.of(inAppBillingPurchaseProductHandler);
                            }

                            @Override
                            public void onPurchaseProductAfterWaiting() {
                                // Shown again with the activity captured when this step began.
                                DialogLoadingActivityController.showLoading(activity);
                            }

                            @Override
                            public void onPurchaseProductCompleted(@NonNull InAppBillingCallbacks.PurchaseProductResult purchaseProductResult, @NonNull Optional<InAppBillingPurchasedProductInfo> purchasedProductInfoOptional) {
                                // Cleared first, so later activity results are no longer forwarded
                                // to a finished purchase.
                                m_InAppBillingPurchaseProductHandler = Optional.absent();

                                DialogLoadingActivityController.hideLoading();

                                // NOT_READY_YET and FAIL share the failure toast, CANCELLED shows
                                // nothing, and unknown values throw.
                                switch (purchaseProductResult) {
                                case PURCHASE_PRODUCT_RESULT_NOT_READY_YET:
                                case PURCHASE_PRODUCT_RESULT_FAIL:
                                    Toast.makeText(getApplicationContext(), R.string.text_error_purchase_fail, Toast.LENGTH_LONG).show();
                                    break;
                                // Already-purchased shows the failure toast and requests a refresh
                                // of the purchased list with no callback, then falls into the
                                // success case; there a present product info adds the success
                                // toast, so an owned item with info shows both toasts in turn.
                                case PURCHASE_PRODUCT_RESULT_ALREADY_PURCHASED: {
                                    Toast.makeText(getApplicationContext(), R.string.text_error_purchase_fail, Toast.LENGTH_LONG).show();
                                    InAppBillingManager.getGlobalInstance().asyncRefreshPurchasedProductArray(null);
                                    } // Intentionally fall through
                                case PURCHASE_PRODUCT_RESULT_SUCCESS: {
                                    if (!purchasedProductInfoOptional.isPresent()) {
                                        Toast.makeText(getApplicationContext(), R.string.text_error_purchase_fail, Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(getApplicationContext(), R.string.text_message_purchase_remove_ads_succeeded, Toast.LENGTH_LONG).show();
                                    }
                                    } break;
                                case PURCHASE_PRODUCT_RESULT_CANCELLED:
                                    // User cancelled, no message to show
                                    break;
                                default:
                                    throw JASError.here();
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Shows exactly one of the two layers, chosen by whether the current build target enables
     * flashcard mode; e.g. enabled makes the first VISIBLE and the second GONE.
     */
    private void uiUpdateLayerIsEnableDisableFlashcardMode() {
        View rootView = getRootView();
        if (rootView != null) {
            View viewLayerIsEnableFlashcardMode = rootView.findViewById(R.id.view_layer_is_enable_flashcard_mode);
            View viewLayerIsDisableFlashcardMode = rootView.findViewById(R.id.view_layer_is_disable_flashcard_mode);

            viewLayerIsEnableFlashcardMode.setVisibility(BuildTarget.CURRENT_BUILD_TARGET.isEnableFlashcardMode() ? View.VISIBLE : View.GONE);
            viewLayerIsDisableFlashcardMode.setVisibility(!BuildTarget.CURRENT_BUILD_TARGET.isEnableFlashcardMode() ? View.VISIBLE : View.GONE);
        }
    }
}
