/*
 * Groups the result enums and callback interfaces through which InAppBillingManager reports the
 * outcome of each asynchronous billing request. Every request answers through one of these
 * callbacks, never by return value. NOT_READY_YET values are what the manager reports while the
 * billing service is not connected.
 */
package com.example.talkingaboutnumbers.common.in_app_billing;

import android.support.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public class InAppBillingCallbacks {
    /**
     * SUCCESS is the only value on which the manager changes its purchased-product map after a
     * refresh or consume.
     */
    public enum CallResult {
        CALL_RESULT_NOT_READY_YET,
        CALL_RESULT_SUCCESS,
        CALL_RESULT_FAIL
    }

    public enum GetIsAllowPurchaseResult {
        GET_IS_ALLOW_PURCHASE_RESULT_NOT_READY_YET,
        GET_IS_ALLOW_PURCHASE_RESULT_ALLOWED,
        GET_IS_ALLOW_PURCHASE_RESULT_NOT_ALLOWED
    }

    public interface GetIsAllowPurchaseCallback {
        void onGetIsAllowPurchase(@NonNull GetIsAllowPurchaseResult callResult);
    }

    public interface GetProductDetailCallback {
        void onGetProductDetail(@NonNull CallResult callResult,
                                @NonNull ImmutableList<InAppBillingProductInfo> productDetailArray);
    }

    public interface GetPurchasedProductCallback {
        void onGetPurchasedProduct(@NonNull CallResult callResult,
                                   @NonNull ImmutableList<InAppBillingPurchasedProductInfo> purchasedProductArray);
    }

    public interface RefreshPurchasedProductCallback {
        void onRefreshPurchasedProduct(@NonNull CallResult callResult);
    }

    public enum PurchaseProductResult {
        PURCHASE_PRODUCT_RESULT_NOT_READY_YET,
        PURCHASE_PRODUCT_RESULT_SUCCESS,
        PURCHASE_PRODUCT_RESULT_FAIL,
        PURCHASE_PRODUCT_RESULT_ALREADY_PURCHASED,
        PURCHASE_PRODUCT_RESULT_CANCELLED
    }

    /**
     * When the service is not connected, the manager calls only onPurchaseProductCompleted, with
     * NOT_READY_YET and an absent product. It skips the three waiting steps. It also turns a
     * SUCCESS that carries no product into FAIL before the caller sees it.
     */
    public interface PurchaseProductCallback {
        void onPurchaseProductBeforeWaiting();
        /**
         * The handler given here must receive the activity's onActivityResult calls so the
         * purchase can continue.
         */
        void onPurchaseProductStartWaiting(@NonNull InAppBillingPurchaseProductHandler inAppBillingPurchaseProductHandler);
        void onPurchaseProductAfterWaiting();
        void onPurchaseProductCompleted(@NonNull PurchaseProductResult purchaseProductResult,
                                        @NonNull Optional<InAppBillingPurchasedProductInfo> inAppBillingPurchasedProductInfoOptional);
    }

    public interface ConsumeProductCallback {
        void onConsumeProduct(@NonNull CallResult callResult);
    }
}
