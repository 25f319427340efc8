/*
 * Carries the request code and developer payload of one purchase that is waiting on a Play Store
 * activity. The activity forwards its onActivityResult here so the purchase can continue. Only
 * code in this package can create it or supply the continuation.
 */
package com.example.talkingaboutnumbers.common.in_app_billing;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jalvabex.jassdk.JASError;

public class InAppBillingPurchaseProductHandler {
    private final int m_RequestCode;
    @NonNull
    private final String m_DeveloperPayload;
    @NonNull
    private final ContinuePurchaseProductCallback m_continuePurchaseProductCallback;

    InAppBillingPurchaseProductHandler(int requestCode,
                                       @NonNull String developerPayload,
                                       @NonNull ContinuePurchaseProductCallback continuePurchaseProductCallback) {
        JASError.whenNull(developerPayload);
        JASError.whenNull(continuePurchaseProductCallback);

        m_RequestCode = requestCode;
        m_DeveloperPayload = developerPayload;
        m_continuePurchaseProductCallback = continuePurchaseProductCallback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so an activity can pass every result here.
        // For a handler made with code 10, a result with code 10 continues the purchase and one
        // with code 7 does nothing.
        if (requestCode == m_RequestCode) {
            m_continuePurchaseProductCallback.onContinuePurchaseProduct(resultCode, data, m_DeveloperPayload);
        }
    }

    /**
     * Receives the raw result code and intent together with the payload stored at creation,
     * letting the continuation match the reply to its request.
     */
    interface ContinuePurchaseProductCallback {
        void onContinuePurchaseProduct(int resultCode, Intent data, @NonNull String developerPayload);
    }
}
