/*
 * Wraps a bound in-app billing service connection and offers five asynchronous operations:
 * checking whether purchases are supported, fetching product details, listing owned products,
 * buying a product and consuming a purchase. Each public method reads the app's package name from
 * the context and forwards to a static twin. The twin makes the remote call in doInBackground and
 * turns the reply into a result, or null on failure. It then reports through a callback from
 * onPostExecute, where null becomes a failure result. Buying has two phases: one task launches the
 * store's purchase screen, and continuePurchaseProduct later checks the returned purchase data
 * against a random payload made for that attempt.
 */
package com.example.talkingaboutnumbers.common.in_app_billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.example.talkingaboutnumbers.common.IntentBundleUtils;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.ParallelAsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * Instances hold only the two final fields set by the constructor. Every operation starts its own
 * task and keeps its intermediate data inside that task, so an instance carries no per-call state
 * between operations.
 */
class InAppBillingService
{

    private static final boolean IS_DEBUG_WRITE_LOG = false;
    @NonNull
    private final Context m_AppContext;
    @NonNull
    private final IInAppBillingService m_InAppBillingService;

    /**
     * Both arguments are required. The context is used only for getPackageName, whose value is
     * sent with every service request made by the operations below.
     */
    public InAppBillingService(
            @NonNull Context appContext,
            @NonNull IInAppBillingService inAppBillingService
    )
    {
        JASError.whenNull(appContext);
        JASError.whenNull(inAppBillingService);

        m_AppContext = appContext;
        m_InAppBillingService = inAppBillingService;
    }

    private static void debugWriteLog(@NonNull String scopeString, @NonNull String debugString)
    {
        JASError.whenNull(scopeString);
        JASError.whenNull(debugString);
    }

    /**
     * Reports whether the service accepts in-app purchases for this package. A failed remote call
     * is reported as not allowed, the same as a refusal, not as a separate error.
     */
    public void asyncGetIsAllowPurchase(
            @NonNull final InAppBillingCallbacks.GetIsAllowPurchaseCallback getIsAllowPurchaseCallback
    )
    {
        JASError.whenNull(getIsAllowPurchaseCallback);

        final String packageName = m_AppContext.getPackageName();
        asyncGetIsAllowPurchase(m_InAppBillingService, packageName, getIsAllowPurchaseCallback);
    }

    /**
     * Static, so the anonymous task below captures only these parameters and no reference to an
     * InAppBillingService instance; the other static twins follow the same pattern.
     */
    private static void asyncGetIsAllowPurchase(
            @NonNull final IInAppBillingService inAppBillingService,
            @NonNull final String packageName,
            @NonNull final InAppBillingCallbacks.GetIsAllowPurchaseCallback getIsAllowPurchaseCallback
    )
    {
        JASError.whenNull(inAppBillingService);
        JASError.whenNull(packageName);
        JASError.whenNull(getIsAllowPurchaseCallback);

        new ParallelAsyncTask<Void, Void, Boolean>()
        {

            @Override
            protected Boolean doInBackground(final Void... params)
            {
                final int responseCode;
                try
                {
                    // Asks the service with API version 3 and the "inapp" item type, like every
                    // other call in this class.
                    responseCode = inAppBillingService.isBillingSupported(IN_APP_BILLING_API_VERSION, packageName, PURCHASE_TYPE);
                }
                catch (final RemoteException exception)
                {
                    // A RemoteException is logged and mapped to false, so the caller sees
                    // NOT_ALLOWED exactly as it would for a non-OK code.
                    Log.e("LOG", "Caught exception", exception);
                    return false;
                }

                debugWriteLog("isBillingSupported", "responseCode = " + ResponseCode.fromRawValue(responseCode));

                // Only code 0 (OK) yields true; for example, 3 (BILLING_UNAVAILABLE) yields false.
                // doInBackground therefore never returns null, which is why onPostExecute can
                // unbox isSuccess directly in its ternary.
                return responseCode == ResponseCode.BILLING_RESPONSE_RESULT_OK.getRawValue() ? true : false;
            }

            @Override
            protected void onPostExecute(final Boolean isSuccess)
            {
                super.onPostExecute(isSuccess);

                final InAppBillingCallbacks.GetIsAllowPurchaseResult getIsAllowPurchaseResult = isSuccess ? InAppBillingCallbacks.GetIsAllowPurchaseResult.GET_IS_ALLOW_PURCHASE_RESULT_ALLOWED : InAppBillingCallbacks.GetIsAllowPurchaseResult.GET_IS_ALLOW_PURCHASE_RESULT_NOT_ALLOWED;
                getIsAllowPurchaseCallback.onGetIsAllowPurchase(getIsAllowPurchaseResult);
            }

        }.execute();
    }

    /**
     * Fetches store details for the given product IDs. On success the callback gets
     * CALL_RESULT_SUCCESS with one entry per detail record; on any failure it gets
     * CALL_RESULT_FAIL and an empty list, never a partial one.
     */
    public void asyncGetProductDetail(
            @NonNull final List<String> productIDArray,
            @NonNull final InAppBillingCallbacks.GetProductDetailCallback getProductDetailCallback
    )
    {
        JASError.whenNull(productIDArray);
        JASError.whenNull(getProductDetailCallback);

        final String packageName = m_AppContext.getPackageName();
        // ImmutableList.copyOf takes a snapshot on the calling thread, so later changes to the
        // caller's list cannot reach the background task; Guava's copyOf also rejects null
        // elements.
        asyncGetProductDetail(ImmutableList.copyOf(productIDArray), packageName, m_InAppBillingService, getProductDetailCallback);
    }

    private static void asyncGetProductDetail(
            @NonNull final ImmutableList<String> productIDArray,
            @NonNull final String packageName,
            @NonNull final IInAppBillingService inAppBillingService,
            @NonNull final InAppBillingCallbacks.GetProductDetailCallback getProductDetailCallback
    )
    {
        JASError.whenNull(productIDArray);
        JASError.whenNull(packageName);
        JASError.whenNull(inAppBillingService);
        JASError.whenNull(getProductDetailCallback);

        new ParallelAsyncTask<Void, Void, ImmutableList<InAppBillingProductInfo>>()
        {

            @Override
            protected ImmutableList<InAppBillingProductInfo> doInBackground(final Void... params)
            {
                final ImmutableList<InAppBillingProductInfo> productArray;
                {
                    final Bundle queryBundle = new Bundle();
                    // putStringArrayList needs an ArrayList, so the immutable snapshot is copied
                    // again into one under the ITEM_ID_LIST key.
                    queryBundle.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(productIDArray));

                    debugWriteLog("getSkuDetails", "productIDArray = " + productIDArray);

                    final Bundle resultBundle;
                    try
                    {
                        resultBundle = inAppBillingService.getSkuDetails(IN_APP_BILLING_API_VERSION, packageName, PURCHASE_TYPE, queryBundle);
                    }
                    catch (final RemoteException exception)
                    {
                        Log.e("LOG", "Caught exception", exception);
                        // Returning null is this task's only failure signal; onPostExecute turns
                        // every null into CALL_RESULT_FAIL with an empty list.
                        return null;
                    }

                    debugWriteLog("getSkuDetails", "resultBundle = " + resultBundle);

                    // The response code is read as an Optional. A missing code fails the
                    // isMatchRawValue check below just like a non-OK code, because the Optional
                    // overload requires a present value.
                    final Optional<Integer> responseCodeOptional = IntentBundleUtils.bundleGetValue(resultBundle, "RESPONSE_CODE", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT);
                    debugWriteLog("getSkuDetails", "responseCode = " + ResponseCode.fromRawValue(responseCodeOptional));

                    if (!ResponseCode.BILLING_RESPONSE_RESULT_OK.isMatchRawValue(responseCodeOptional))
                    {
                        return null;
                    }

                    // Detail records arrive as a list of JSON strings. A missing list is treated
                    // as failure, while an empty list gives a successful, empty result.
                    final ArrayList<String> productDataArray = resultBundle.getStringArrayList("DETAILS_LIST");

                    debugWriteLog("getSkuDetails", "productDataArray = " + productDataArray);

                    if (productDataArray == null)
                    {
                        return null;
                    }

                    final ImmutableList.Builder<InAppBillingProductInfo> productArrayBuilder = ImmutableList.builder();
                    // The loop is all-or-nothing: if any record fails createFromJSON, the whole
                    // request returns null. For example, three records with one malformed give
                    // FAIL, not two products.
                    for (final String productDataJSON : productDataArray)
                    {
                        final Optional<InAppBillingProductInfo> productInfoOptional = InAppBillingProductInfo.createFromJSON(productDataJSON);
                        if (!productInfoOptional.isPresent())
                        {
                            return null;
                        }

                        final InAppBillingProductInfo productInfo = productInfoOptional.get();

                        productArrayBuilder.add(productInfo);
                    }

                    productArray = productArrayBuilder.build();
                    debugWriteLog("getSkuDetails", "productArray = " + productArray);
                }
                return productArray;
            }

            @Override
            protected void onPostExecute(final ImmutableList<InAppBillingProductInfo> productArray)
            {
                super.onPostExecute(productArray);

                if (productArray != null)
                {
                    getProductDetailCallback.onGetProductDetail(InAppBillingCallbacks.CallResult.CALL_RESULT_SUCCESS, productArray);
                }
                else
                {
                    // A fresh empty list is passed on failure, so the callback never receives a
                    // null list.
                    getProductDetailCallback.onGetProductDetail(InAppBillingCallbacks.CallResult.CALL_RESULT_FAIL, ImmutableList.<InAppBillingProductInfo>of());
                }
            }

        }.execute();
    }

    /**
     * Lists the products the service reports as owned for this package, keeping only those whose
     * parsed purchase state is PURCHASED.
     */
    public void asyncGetPurchasedProduct(
            @NonNull final InAppBillingCallbacks.GetPurchasedProductCallback getPurchasedProductCallback
    )
    {
        JASError.whenNull(getPurchasedProductCallback);

        final String packageName = m_AppContext.getPackageName();
        asyncGetPurchasedProduct(packageName, m_InAppBillingService, getPurchasedProductCallback);
    }

    private static void asyncGetPurchasedProduct(
            @NonNull final String packageName,
            @NonNull final IInAppBillingService inAppBillingService,
            @NonNull final InAppBillingCallbacks.GetPurchasedProductCallback getPurchasedProductCallback
    )
    {
        JASError.whenNull(packageName);
        JASError.whenNull(inAppBillingService);
        JASError.whenNull(getPurchasedProductCallback);

        new ParallelAsyncTask<Void, Void, ImmutableList<InAppBillingPurchasedProductInfo>>()
        {

            @Override
            protected ImmutableList<InAppBillingPurchasedProductInfo> doInBackground(final Void... params)
            {
                final ImmutableList<InAppBillingPurchasedProductInfo> purchasedProductArray;
                {
                    final Bundle resultBundle;
                    try
                    {
                        // The continuation-token argument is null and no token is read from the
                        // reply, so only this single reply is processed.
                        resultBundle = inAppBillingService.getPurchases(IN_APP_BILLING_API_VERSION, packageName, PURCHASE_TYPE, null);
                    }
                    catch (final RemoteException exception)
                    {
                        Log.e("LOG", "Caught exception", exception);
                        return null;
                    }

                    debugWriteLog("getPurchases", "resultBundle = " + resultBundle);

                    final Optional<Integer> responseCodeOptional = IntentBundleUtils.bundleGetValue(resultBundle, "RESPONSE_CODE", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT);
                    debugWriteLog("getPurchases", "responseCode = " + ResponseCode.fromRawValue(responseCodeOptional));

                    if (!ResponseCode.BILLING_RESPONSE_RESULT_OK.isMatchRawValue(responseCodeOptional))
                    {
                        return null;
                    }

                    // Purchase records come as JSON strings under INAPP_PURCHASE_DATA_LIST. No
                    // other list in the reply is read.
                    final ArrayList<String> purchasedProductDataArray = resultBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    debugWriteLog("getPurchases", "purchasedProductDataArray = " + purchasedProductDataArray);

                    if (purchasedProductDataArray == null)
                    {
                        return null;
                    }

                    final ImmutableList.Builder<InAppBillingPurchasedProductInfo> purchasedProductArrayBuilder = ImmutableList.builder();

                    for (final String purchasedProductDataJSON : purchasedProductDataArray)
                    {
                        // As with product details, a single unparseable record fails the whole
                        // call, and the callback gets FAIL with an empty list.
                        final Optional<InAppBillingPurchasedProductInfo> purchasedProductInfoOptional = InAppBillingPurchasedProductInfo.createFromJSON(purchasedProductDataJSON);
                        if (!purchasedProductInfoOptional.isPresent())
                        {
                            return null;
                        }

                        final InAppBillingPurchasedProductInfo purchasedProductInfo = purchasedProductInfoOptional.get();
                        // Records that parse but are in another state are dropped without error.
                        // For example, four records with one not PURCHASED give a successful list
                        // of three.
                        if (purchasedProductInfo.getPurchaseState() == InAppBillingPurchasedProductInfo.PurchaseState.PURCHASE_STATE_PURCHASED)
                        {
                            purchasedProductArrayBuilder.add(purchasedProductInfo);
                        }
                    }

                    purchasedProductArray = purchasedProductArrayBuilder.build();
                    debugWriteLog("getPurchases", "purchasedProductArray = " + purchasedProductArray);
                }
                return purchasedProductArray;
            }

            @Override
            protected void onPostExecute(final ImmutableList<InAppBillingPurchasedProductInfo> purchasedProductArray)
            {
                super.onPostExecute(purchasedProductArray);

                if (purchasedProductArray != null)
                {
                    getPurchasedProductCallback.onGetPurchasedProduct(InAppBillingCallbacks.CallResult.CALL_RESULT_SUCCESS, purchasedProductArray);
                }
                else
                {
                    getPurchasedProductCallback.onGetPurchasedProduct(InAppBillingCallbacks.CallResult.CALL_RESULT_FAIL, ImmutableList.<InAppBillingPurchasedProductInfo>of());
                }
            }

        }.execute();
    }

    /**
     * Starts the purchase of one product. The same requestCode is passed to
     * startIntentSenderForResult and to the InAppBillingPurchaseProductHandler handed back to the
     * caller, so the two must stay in step.
     */
    public void asyncPurchaseProduct(
            @NonNull final Activity activity, final int requestCode, @NonNull final String productID,
            @NonNull final InAppBillingCallbacks.PurchaseProductCallback purchaseProductCallback
    )
    {
        JASError.whenNull(activity);
        JASError.whenNull(productID);
        JASError.whenNull(purchaseProductCallback);

        final String packageName = m_AppContext.getPackageName();
        asyncPurchaseProduct(activity, requestCode, productID, packageName, m_InAppBillingService, purchaseProductCallback);
    }

    /**
     * The activity is captured by the task and used only in onPostExecute to launch the store's
     * purchase screen.
     */
    private static void asyncPurchaseProduct(
            @NonNull final Activity activity, final int requestCode, @NonNull final String productID, @NonNull final String packageName,
            @NonNull final IInAppBillingService inAppBillingService, @NonNull final InAppBillingCallbacks.PurchaseProductCallback purchaseProductCallback
    )
    {
        JASError.whenNull(activity);
        JASError.whenNull(productID);
        JASError.whenNull(packageName);
        JASError.whenNull(inAppBillingService);
        JASError.whenNull(purchaseProductCallback);

        new ParallelAsyncTask<Void, Void, TaskResult>()
        {

            @Override
            protected TaskResult doInBackground(final Void... params)
            {
                final TaskResult taskResult;
                {
                    // A fresh 40-character alphanumeric payload is made for every attempt and sent
                    // with the buy request. It travels onward in TaskResult and the handler, and
                    // continuePurchaseProduct compares it with the payload in the returned
                    // purchase data.
                    final String developerPayload = RandomStringUtils.randomAlphanumeric(40);

                    final Bundle resultBundle;
                    try
                    {
                        resultBundle = inAppBillingService.getBuyIntent(IN_APP_BILLING_API_VERSION, packageName, productID, PURCHASE_TYPE, developerPayload);
                    }
                    catch (final RemoteException exception)
                    {
                        Log.e("LOG", "Caught exception", exception);
                        return null;
                    }

                    debugWriteLog("getBuyIntent", "resultBundle = " + resultBundle);

                    final Optional<Integer> responseCodeOptional = IntentBundleUtils.bundleGetValue(resultBundle, "RESPONSE_CODE", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT);
                    debugWriteLog("getBuyIntent", "responseCode = " + ResponseCode.fromRawValue(responseCodeOptional));

                    // ITEM_ALREADY_OWNED (7) is checked before OK, so it surfaces as
                    // PURCHASE_PRODUCT_RESULT_ALREADY_PURCHASED without any intent. Every other
                    // non-OK code, or a missing code, becomes null and thus FAIL.
                    if (ResponseCode.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED.isMatchRawValue(responseCodeOptional))
                    {
                        taskResult = new TaskResult(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_ALREADY_PURCHASED, null, null);
                    }
                    else if (!ResponseCode.BILLING_RESPONSE_RESULT_OK.isMatchRawValue(responseCodeOptional))
                    {
                        taskResult = null;
                    }
                    else
                    {
                        final PendingIntent purchaseIntent = resultBundle.getParcelable("BUY_INTENT");

                        debugWriteLog("getBuyIntent", "purchaseIntent = " + purchaseIntent);

                        final InAppBillingCallbacks.PurchaseProductResult purchaseProductResult = null;
                        // A null result field marks this TaskResult as "launch the purchase
                        // screen", and onPostExecute separates it from the already-owned case by
                        // that field alone. A missing BUY_INTENT collapses to null, which means
                        // failure.
                        taskResult = purchaseIntent == null ? null : new TaskResult(purchaseProductResult, purchaseIntent, developerPayload);
                    }
                }
                return taskResult;
            }

            @Override
            protected void onPostExecute(final TaskResult taskResult)
            {
                super.onPostExecute(taskResult);

                // Each branch below either reports onPurchaseProductCompleted once or, on the
                // launch path, ends with onPurchaseProductStartWaiting and leaves completion to
                // the continuation.
                if (taskResult == null)
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                }
                else if (taskResult.m_PurchaseProductResult != null)
                {
                    purchaseProductCallback.onPurchaseProductCompleted(taskResult.m_PurchaseProductResult, Optional.<InAppBillingPurchasedProductInfo>absent());
                }
                else
                {
                    final PendingIntent pendingIntent = taskResult.m_PurchaseIntent;
                    final String developerPayload = taskResult.m_DeveloperPayload;

                    // On this path both fields come from doInBackground. A null in either one is
                    // reported as FAIL before anything is launched.
                    if (pendingIntent == null)
                    {
                        purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                        return;
                    }

                    if (developerPayload == null)
                    {
                        purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                        return;
                    }

                    // onPurchaseProductBeforeWaiting fires before the launch. On a
                    // SendIntentException the caller therefore sees BeforeWaiting followed by a
                    // FAIL completion, and never StartWaiting.
                    purchaseProductCallback.onPurchaseProductBeforeWaiting();

                    try
                    {
                        // Starts the store's IntentSender for a result under requestCode, with an
                        // empty fill-in Intent and zero flag mask, flag values and extra flags.
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                    }
                    catch (final IntentSender.SendIntentException exception)
                    {
                        Log.e("LOG", "Caught exception", exception);
                        purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                        return;
                    }

                    // The handler carries requestCode and this attempt's payload. When it invokes
                    // onContinuePurchaseProduct, the caller first gets
                    // onPurchaseProductAfterWaiting and then the verified outcome from
                    // continuePurchaseProduct.
                    final InAppBillingPurchaseProductHandler inAppBillingPurchaseProductHandler = new InAppBillingPurchaseProductHandler(requestCode, developerPayload, new InAppBillingPurchaseProductHandler.ContinuePurchaseProductCallback()
                    {
                        @Override
                        public void onContinuePurchaseProduct(int resultCode, Intent data, @NonNull String developerPayload)
                        {
                            purchaseProductCallback.onPurchaseProductAfterWaiting();
                            continuePurchaseProduct(resultCode, data, developerPayload, purchaseProductCallback);
                        }
                    });

                    // The pending purchase passes to the caller here. Nothing more happens in this
                    // class until the handler invokes its continuation.
                    purchaseProductCallback.onPurchaseProductStartWaiting(inAppBillingPurchaseProductHandler);
                }
            }

        }.execute();

    }

    /**
     * Checks the activity result of the purchase screen and reports onPurchaseProductCompleted
     * once. RESULT_CANCELED maps to CANCELLED, and any result code other than RESULT_OK or
     * RESULT_CANCELED maps to FAIL.
     */
    private static void continuePurchaseProduct(
            int resultCode, Intent data, @NonNull String developerPayload,
            @NonNull InAppBillingCallbacks.PurchaseProductCallback purchaseProductCallback
    )
    {
        JASError.whenNull(developerPayload);
        JASError.whenNull(purchaseProductCallback);

        debugWriteLog("continuePurchaseProduct", "resultCode = " + resultCode);
        debugWriteLog("continuePurchaseProduct", "data = " + data);

        switch (resultCode)
        {
            // Success needs every check to pass, in order: a non-null Intent, a present
            // RESPONSE_CODE equal to 0, present INAPP_PURCHASE_DATA that parses, a payload equal
            // to this attempt's, and state PURCHASED. The first check that fails reports FAIL and
            // returns.
            case Activity.RESULT_OK:
            {
                if (data == null)
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                final Optional<Integer> responseCodeOptional = IntentBundleUtils.intentExtraGetValue(data, "RESPONSE_CODE", IntentBundleUtils.GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT);
                final Optional<String> purchaseDataJSONOptional = IntentBundleUtils.intentExtraGetValue(data, "INAPP_PURCHASE_DATA", IntentBundleUtils.GET_VALUE_FUNCTION_STRING);
                debugWriteLog("continuePurchaseProduct", "responseCodeOptional = " + responseCodeOptional);
                debugWriteLog("continuePurchaseProduct", "purchaseDataJSONOptional = " + purchaseDataJSONOptional);

                if (!responseCodeOptional.isPresent())
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                if (!purchaseDataJSONOptional.isPresent())
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                final int responseCode = responseCodeOptional.get();
                final String purchaseDataJSON = purchaseDataJSONOptional.get();

                if (!ResponseCode.BILLING_RESPONSE_RESULT_OK.isMatchRawValue(responseCode))
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                final Optional<InAppBillingPurchasedProductInfo> purchasedProductInfoOptional = InAppBillingPurchasedProductInfo.createFromJSON(purchaseDataJSON);
                if (!purchasedProductInfoOptional.isPresent())
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                final InAppBillingPurchasedProductInfo purchasedProductInfo = purchasedProductInfoOptional.get();
                debugWriteLog("continuePurchaseProduct", "purchasedProductInfo = " + purchasedProductInfo);

                // The returned data must carry the payload generated in asyncPurchaseProduct for
                // this same attempt; purchase data with any other payload is rejected as FAIL.
                if (!purchasedProductInfo.getDeveloperPayload().equals(developerPayload))
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                // A record that parses and matches the payload but is in any state other than
                // PURCHASED is still reported as FAIL.
                if (purchasedProductInfo.getPurchaseState() != InAppBillingPurchasedProductInfo.PurchaseState.PURCHASE_STATE_PURCHASED)
                {
                    purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                    return;
                }

                purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_SUCCESS, Optional.of(purchasedProductInfo));
                break;
            }

            case Activity.RESULT_CANCELED:
            {
                purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_CANCELLED, Optional.<InAppBillingPurchasedProductInfo>absent());
                break;
            }

            default:
            {
                purchaseProductCallback.onPurchaseProductCompleted(InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL, Optional.<InAppBillingPurchasedProductInfo>absent());
                return;
            }
        }
    }

    /**
     * Consumes one owned purchase by its purchase token. The callback gets CALL_RESULT_SUCCESS
     * only when the service returns OK.
     */
    public void asyncConsumeProduct(
            @NonNull final InAppBillingPurchasedProductInfo purchasedProductInfo,
            @NonNull final InAppBillingCallbacks.ConsumeProductCallback consumeProductCallback
    )
    {
        JASError.whenNull(purchasedProductInfo);
        JASError.whenNull(consumeProductCallback);

        final String packageName = m_AppContext.getPackageName();
        asyncConsumeProduct(purchasedProductInfo, packageName, m_InAppBillingService, consumeProductCallback);
    }

    private static void asyncConsumeProduct(
            @NonNull final InAppBillingPurchasedProductInfo purchasedProductInfo,
            @NonNull final String packageName,
            @NonNull final IInAppBillingService inAppBillingService,
            @NonNull final InAppBillingCallbacks.ConsumeProductCallback consumeProductCallback
    )
    {
        JASError.whenNull(purchasedProductInfo);
        JASError.whenNull(packageName);
        JASError.whenNull(inAppBillingService);
        JASError.whenNull(consumeProductCallback);

        new ParallelAsyncTask<Void, Void, Boolean>()
        {

            @Override
            protected Boolean doInBackground(final Void... params)
            {
                final Boolean result;

                final int responseCode;
                try
                {
                    responseCode = inAppBillingService.consumePurchase(IN_APP_BILLING_API_VERSION, packageName, purchasedProductInfo.getPurchaseToken());
                }
                catch (final RemoteException exception)
                {
                    Log.e("LOG", "Caught exception", exception);
                    return null;
                }

                debugWriteLog("consumeProduct", "responseCode = " + ResponseCode.fromRawValue(responseCode));

                // The task yields true for OK and null otherwise, including after a
                // RemoteException; it never yields false.
                result = ResponseCode.BILLING_RESPONSE_RESULT_OK.isMatchRawValue(responseCode) ? true : null;
                return result;
            }

            @Override
            protected void onPostExecute(final Boolean aBoolean)
            {
                super.onPostExecute(aBoolean);

                // Objects.equal compares without unboxing, so a null result falls through to FAIL
                // instead of throwing.
                if (Objects.equal(aBoolean, true))
                {
                    consumeProductCallback.onConsumeProduct(InAppBillingCallbacks.CallResult.CALL_RESULT_SUCCESS);
                }
                else
                {
                    consumeProductCallback.onConsumeProduct(InAppBillingCallbacks.CallResult.CALL_RESULT_FAIL);
                }
            }

        }.execute();
    }

    private static final int IN_APP_BILLING_API_VERSION = 3;
    @NonNull
    private static final String PURCHASE_TYPE = "inapp";

    /**
     * Maps the integer response codes in service replies to named constants, one constant for each
     * value from 0 through 8.
     */
    private enum ResponseCode
    {

        BILLING_RESPONSE_RESULT_OK(0),
        BILLING_RESPONSE_RESULT_USER_CANCELED(1),
        BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE(2),
        BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE(3),
        BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE(4),
        BILLING_RESPONSE_RESULT_DEVELOPER_ERROR(5),
        BILLING_RESPONSE_RESULT_ERROR(6),
        BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED(7),
        BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED(8);

        private final int m_RawValue;

        private ResponseCode(int rawValue)
        {
            m_RawValue = rawValue;
        }

        public int getRawValue()
        {
            return m_RawValue;
        }

        public boolean isMatchRawValue(int rawValue)
        {
            return m_RawValue == rawValue;
        }

        /**
         * An absent value never matches, so a missing response code counts as a non-match; for
         * example, OK.isMatchRawValue(absent) is false.
         */
        public boolean isMatchRawValue(@NonNull Optional<Integer> rawValue)
        {
            return rawValue.isPresent() && isMatchRawValue(rawValue.get());
        }

        /**
         * Searches the constants in declaration order: 7 gives ITEM_ALREADY_OWNED, while 9 or -1
         * gives absent. In this class it is used only to build log text.
         */
        @NonNull
        public static Optional<ResponseCode> fromRawValue(int rawValue)
        {
            for (ResponseCode responseCode : ResponseCode.values())
            {
                if (responseCode.getRawValue() == rawValue)
                {
                    return Optional.of(responseCode);
                }
            }

            return Optional.absent();
        }

        @NonNull
        public static Optional<ResponseCode> fromRawValue(Optional<Integer> rawValue)
        {
            if (!rawValue.isPresent())
            {
                return Optional.absent();
            }

            return fromRawValue(rawValue.get());
        }

    }

}
