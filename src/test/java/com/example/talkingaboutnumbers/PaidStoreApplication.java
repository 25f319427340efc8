/*
 * Puts PaidStore behind the billing binding. PaidStore counts store calls, records the developer
 * payload from getBuyIntent and reports a purchase once pay has been called. Tests reach it
 * through store(). pay returns the Intent that a successful buy screen gives back, and
 * getPurchases then lists the remove-ads product until consumePurchase clears it.
 */
package com.example.talkingaboutnumbers;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingStoreService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * The app on a device whose store takes payment: test code alone, so that a purchase can pass.
 * Every other answer comes from the stand-in store.
 */
public class PaidStoreApplication extends StoreApplication {
    public static class PaidStore extends InAppBillingStoreService.Store {
        /**
         * Counts only isBillingSupported, getSkuDetails and getBuyIntent calls; getPurchases and
         * consumePurchase are not counted.
         */
        public int m_CallCount;
        /**
         * Set by pay and cleared by a matching consumePurchase; while it is true, getPurchases
         * lists the remove-ads purchase.
         */
        public boolean m_IsPurchased;
        /**
         * Echoed in purchaseData, so the purchase carries the payload the app sent with its buy
         * request.
         */
        private String m_DeveloperPayload = "";

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            m_CallCount++;
            return super.isBillingSupported(apiVersion, packageName, type);
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            m_CallCount++;
            return super.getSkuDetails(apiVersion, packageName, type, skusBundle);
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            m_CallCount++;
            m_DeveloperPayload = developerPayload;
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", InAppBillingStoreService.RESULT_OK);
            // FLAG_IMMUTABLE gives the PendingIntent the explicit mutability flag that newer API
            // levels require.
            result.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                    new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            // Starts from the base store's answer and only adds the purchase list, keeping
            // whatever else that answer holds.
            Bundle result = super.getPurchases(apiVersion, packageName, type, continuationToken);
            if (m_IsPurchased) {
                ArrayList<String> purchaseDataArray = new ArrayList<>();
                purchaseDataArray.add(purchaseData());
                result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchaseDataArray);
            }
            return result;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            // Only the token this store issues is consumed here; any other token goes to the base
            // store.
            if (m_IsPurchased && purchaseToken.equals("token-remove-ads")) {
                m_IsPurchased = false;
                return InAppBillingStoreService.RESULT_OK;
            }
            return super.consumePurchase(apiVersion, packageName, purchaseToken);
        }

        /** The paid buy screen's result. */
        public Intent pay() {
            m_IsPurchased = true;
            // Marks the product owned before building the result, so a later getPurchases call
            // reports the same purchase.
            return new Intent().putExtra("RESPONSE_CODE", InAppBillingStoreService.RESULT_OK).putExtra("INAPP_PURCHASE_DATA", purchaseData());
        }

        private String purchaseData() {
            try {
                // The fixed token matches the check in consumePurchase, and the payload is
                // whatever getBuyIntent last received.
                return new JSONObject().put("productId", "product_remove_ads").put("purchaseState", 0)
                        .put("developerPayload", m_DeveloperPayload).put("purchaseToken", "token-remove-ads").toString();
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Robolectric creates a fresh application for each test, so each test starts unpurchased with
     * a call count of zero.
     */
    public final PaidStore m_Store = new PaidStore();

    public static PaidStore store() {
        // Works only when the test is configured with PaidStoreApplication; with any other
        // application the cast throws ClassCastException.
        return ((PaidStoreApplication) RuntimeEnvironment.getApplication()).m_Store;
    }

    @Override
    protected IBinder createStoreBinder(Intent intent) {
        return m_Store;
    }
}
