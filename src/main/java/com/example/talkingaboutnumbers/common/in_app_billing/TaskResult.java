/*
 * Carries the buy-intent outcome from doInBackground to onPostExecute: either a final purchase
 * result, or a null result together with the purchase intent and developer payload to launch.
 */
package com.example.talkingaboutnumbers.common.in_app_billing;

import android.app.PendingIntent;

class TaskResult
{

    final InAppBillingCallbacks.PurchaseProductResult m_PurchaseProductResult;
    final PendingIntent m_PurchaseIntent;
    final String m_DeveloperPayload;


    public TaskResult(
            InAppBillingCallbacks.PurchaseProductResult purchaseProductResult, PendingIntent purchaseIntent, String developerPayload
    )
    {
        m_PurchaseProductResult = purchaseProductResult;
        m_PurchaseIntent = purchaseIntent;
        m_DeveloperPayload = developerPayload;
    }

}
