/*
 * Provides one process-wide billing front end that binds to the Play Store in-app billing service.
 * It forwards product, purchase and consume requests to an InAppBillingService wrapper that it
 * builds once the binding connects. init must run first: it stores the context, starts the bind
 * and registers a receiver for purchase-update broadcasts. Until the service connects, every async
 * request is answered with a NOT_READY_YET result posted through a Handler. Successful refreshes,
 * purchases and consumes keep a shared map of purchased products, keyed by product ID, and
 * announce each change with a GlobalEvent sent to all EventCenter listeners. shutdown unbinds and
 * unregisters.
 */
package com.example.talkingaboutnumbers.common.in_app_billing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;

import com.android.vending.billing.IInAppBillingService;
import com.example.talkingaboutnumbers.common.GlobalEvent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jalvabex.jassdk.EventCenter;
import com.jalvabex.jassdk.JASError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class InAppBillingManager {
    /**
     * Created eagerly at class load, so every caller of getGlobalInstance shares the same
     * connection state and purchased-product map.
     */
    @Nonnull
    private static final InAppBillingManager m_GlobalInstance = new InAppBillingManager();

    private static final boolean IS_DEBUG_WRITE_LOG = false;

    /**
     * Assigned only in init; shutdown and the connection steps use it, so init must be called
     * before them.
     */
    @NonNull
    private Context m_AppContext;
    /**
     * Present only when init found a billing service and bindService accepted the bind. shutdown
     * unbinds it once and then clears it, so a second shutdown skips the unbind.
     */
    @NonNull
    private Optional<InAppBillingServiceConnection> m_InAppBillingServiceConnection = Optional.absent();
    /**
     * Present between onServiceConnected and onServiceDisconnected; isReady and every async
     * request branch on it.
     */
    @NonNull
    private Optional<InAppBillingService> m_InAppBillingService = Optional.absent();
    /**
     * Keyed by product ID, so it holds one entry per product and a later entry with the same ID
     * replaces the earlier one. It is rebuilt on each successful refresh, added to on a successful
     * purchase and removed from on a successful consume.
     */
    @NonNull
    private final Map<String, InAppBillingPurchasedProductInfo> m_PurchasedProductDict = new HashMap<>();
    @NonNull
    private Optional<BroadcastReceiver> m_PurchasedProductUpdatedBroadcastReceiver = Optional.absent();

    @Nonnull
    public static InAppBillingManager getGlobalInstance() {
        return m_GlobalInstance;
    }

    /**
     * Returns true even when no billing service resolves and the connection stays absent; in that
     * case isReady stays false and requests keep answering NOT_READY_YET.
     */
    public boolean init(@NonNull Context appContext) {
        JASError.whenNull(appContext);
        m_AppContext = appContext;

        // The context must be stored first, because creating the connection queries its package
        // manager and binds through it.
        m_InAppBillingServiceConnection = createInAppBillingServiceConnection();

        {
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // Any purchase-update broadcast triggers a full refresh with no caller callback, so
            // the map and the GlobalEvent follow purchase changes that did not go through this
            // class.
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    debugWriteLog("onReceive", "Received com.android.vending.billing.PURCHASES_UPDATED");
                    asyncRefreshPurchasedProductArray(null);
                }
            };
            appContext.registerReceiver(broadcastReceiver, intentFilter);
            // Kept so that shutdown can unregister exactly this receiver.
            m_PurchasedProductUpdatedBroadcastReceiver = Optional.of(broadcastReceiver);
        }

        return true;
    }

    public void shutdown() {
        if (m_InAppBillingServiceConnection.isPresent()) {
            InAppBillingServiceConnection inAppBillingServiceConnection = m_InAppBillingServiceConnection.get();
            m_AppContext.unbindService(inAppBillingServiceConnection);
            m_InAppBillingServiceConnection = Optional.absent();
        }

        if (m_PurchasedProductUpdatedBroadcastReceiver.isPresent()) {
            BroadcastReceiver broadcastReceiver = m_PurchasedProductUpdatedBroadcastReceiver.get();
            m_AppContext.unregisterReceiver(broadcastReceiver);
            m_PurchasedProductUpdatedBroadcastReceiver = Optional.absent();
        }
    }

    /**
     * True once the service has connected; false before the first connect and again after a
     * disconnect.
     */
    public boolean isReady() {
        return m_InAppBillingService.isPresent();
    }

    /**
     * Relays the binding lifecycle to the outer manager, turning the raw binder into the AIDL
     * interface with Stub.asInterface.
     */
    private class InAppBillingServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            InAppBillingManager.this.onServiceConnected(IInAppBillingService.Stub.asInterface(service));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            InAppBillingManager.this.onServiceDisconnected();
        }
    }

    private void onServiceConnected(@NonNull IInAppBillingService inAppBillingServiceInterface) {
        JASError.whenNull(inAppBillingServiceInterface);
        debugWriteLog("onServiceConnected", "");

        // A fresh wrapper is built on each connect. The immediate refresh with a null callback
        // loads products already owned, so the map fills without any caller asking.
        m_InAppBillingService = Optional.of(new InAppBillingService(m_AppContext, inAppBillingServiceInterface));
        asyncRefreshPurchasedProductArray(null);
    }

    private void onServiceDisconnected() {
        debugWriteLog("onServiceDisconnected", "");

        // Only the wrapper is dropped; the purchased-product map keeps its last contents, so
        // getPurchasedProductDict still answers while disconnected.
        m_InAppBillingService = Optional.absent();
    }

    @NonNull
    private Optional<InAppBillingServiceConnection> createInAppBillingServiceConnection() {
        Optional<InAppBillingServiceConnection> result;

        do {
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");

            {
                PackageManager packageManager = m_AppContext.getPackageManager();
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentServices(serviceIntent,
                        0);
                // An empty list means no installed package offers the billing service, so binding
                // is skipped.
                if (resolveInfoList.isEmpty()) {
                    result = Optional.absent();
                    break;
                }
            }

            InAppBillingServiceConnection inAppBillingServiceConnection = new InAppBillingServiceConnection();

            // BIND_AUTO_CREATE starts the service if needed; a false return means the system
            // refused the bind, and the connection object is dropped.
            if (!m_AppContext.bindService(serviceIntent, inAppBillingServiceConnection,
                    Context.BIND_AUTO_CREATE)) {
                result = Optional.absent();
                break;
            }

            result = Optional.of(inAppBillingServiceConnection);
        } while(false);

        return result;
    }

    // Region get is allow purchase

    public void asyncGetIsAllowPurchase(@NonNull final InAppBillingCallbacks.GetIsAllowPurchaseCallback getIsAllowPurchaseCallback) {
        // Either reports NOT_READY_YET or hands the callback to the connected wrapper, which
        // answers later.
        JASError.whenNull(getIsAllowPurchaseCallback);

        if (!m_InAppBillingService.isPresent()) {
            // new Handler() binds to the calling thread's Looper, so NOT_READY_YET arrives on that
            // thread after this method returns rather than inside it. Callers thus get the same
            // asynchronous shape whether or not the service is ready, and the calling thread must
            // have a Looper.
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    getIsAllowPurchaseCallback.onGetIsAllowPurchase(InAppBillingCallbacks.GetIsAllowPurchaseResult.GET_IS_ALLOW_PURCHASE_RESULT_NOT_READY_YET);
                }
            });
        } else {
            InAppBillingService inAppBillingService = m_InAppBillingService.get();

            inAppBillingService.asyncGetIsAllowPurchase(getIsAllowPurchaseCallback);
        }
    }

    // Region get product detail

    public void asyncGetProductDetail(@NonNull final List<String> productIDArray,
                                             @NonNull final InAppBillingCallbacks.GetProductDetailCallback getProductDetailCallback) {
        JASError.whenNull(productIDArray);
        JASError.whenNull(getProductDetailCallback);

        if (!m_InAppBillingService.isPresent()) {
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The empty list keeps the callback's non-null contract when no details could
                    // be fetched.
                    getProductDetailCallback.onGetProductDetail(
                            InAppBillingCallbacks.CallResult.CALL_RESULT_NOT_READY_YET,
                            ImmutableList.of());
                }
            });
        } else {
            InAppBillingService inAppBillingService = m_InAppBillingService.get();

            inAppBillingService.asyncGetProductDetail(productIDArray, getProductDetailCallback);
        }
    }

    // Region Get purchased product

    public void asyncRefreshPurchasedProductArray(
            final InAppBillingCallbacks.RefreshPurchasedProductCallback refreshPurchasedProductCallback) {
        // A null callback is allowed; the broadcast receiver and onServiceConnected call it that
        // way.
        asyncGetPurchasedProduct(new InAppBillingCallbacks.GetPurchasedProductCallback() {
            @Override
            public void onGetPurchasedProduct(@NonNull InAppBillingCallbacks.CallResult callResult,
                                              @NonNull ImmutableList<InAppBillingPurchasedProductInfo> purchasedProductArray) {
                debugWriteLog("asyncRefreshPurchasedProductArray", "callResult = " + callResult);
                debugWriteLog("asyncRefreshPurchasedProductArray", "purchasedProductArray = " + purchasedProductArray);

                // Only SUCCESS replaces the map. NOT_READY_YET or FAIL leave the previous contents
                // and send no event, but a given callback still receives the result.
                if (callResult == InAppBillingCallbacks.CallResult.CALL_RESULT_SUCCESS) {
                    // Clearing before refilling drops products the service no longer reports. For
                    // example, a map holding A and C, refreshed with a reply of A and B, ends as A
                    // and B.
                    m_PurchasedProductDict.clear();
                    for (InAppBillingPurchasedProductInfo purchasedProductInfo : purchasedProductArray) {
                        m_PurchasedProductDict.put(purchasedProductInfo.getProductID(), purchasedProductInfo);
                    }
                    debugWriteLog("asyncRefreshPurchasedProductArray", "m_PurchasedProductDict = " + m_PurchasedProductDict);

                    GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated event =
                            new GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated();
                    // Sent after the map is complete, so listeners that read
                    // getPurchasedProductDict see the new contents.
                    EventCenter.getGlobalInstance().sendEventToAllListeners(event);
                }

                if (refreshPurchasedProductCallback != null) {
                    refreshPurchasedProductCallback.onRefreshPurchasedProduct(callResult);
                }
            }
        });
    }

    @NonNull
    public ImmutableMap<String, InAppBillingPurchasedProductInfo> getPurchasedProductDict() {
        // Returns a snapshot; later refreshes, purchases or consumes do not change a map already
        // handed out.
        return ImmutableMap.copyOf(m_PurchasedProductDict);
    }

    private void asyncGetPurchasedProduct(@NonNull final InAppBillingCallbacks.GetPurchasedProductCallback getPurchasedProductCallback) {
        // Only asyncRefreshPurchasedProductArray calls this, so every purchased-product query goes
        // through the map update above.
        JASError.whenNull(getPurchasedProductCallback);

        if (!m_InAppBillingService.isPresent()) {
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    getPurchasedProductCallback.onGetPurchasedProduct(
                            InAppBillingCallbacks.CallResult.CALL_RESULT_NOT_READY_YET,
                            ImmutableList.of());
                }
            });
        } else {
            InAppBillingService inAppBillingService = m_InAppBillingService.get();

            inAppBillingService.asyncGetPurchasedProduct(getPurchasedProductCallback);
        }
    }

    // Region Purchase product

    public void asyncPurchaseProduct(@NonNull final Activity activity,
                                     int requestCode,
                                     @NonNull final String productID,
                                     @NonNull final InAppBillingCallbacks.PurchaseProductCallback purchaseProductCallback) {
        JASError.whenNull(activity);
        JASError.whenNull(productID);
        JASError.whenNull(purchaseProductCallback);

        if (!m_InAppBillingService.isPresent()) {
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    purchaseProductCallback.onPurchaseProductCompleted(
                            InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_NOT_READY_YET,
                            Optional.absent());
                }
            });
        } else {
            InAppBillingService inAppBillingService = m_InAppBillingService.get();

            // Wraps the caller's callback so the three waiting steps pass straight through, while
            // the completion step can update the map first.
            inAppBillingService.asyncPurchaseProduct(activity, requestCode, productID,
                    new InAppBillingCallbacks.PurchaseProductCallback() {
                @Override
                public void onPurchaseProductBeforeWaiting() {
                    debugWriteLog("onPurchaseProductBeforeWaiting", "");
                    purchaseProductCallback.onPurchaseProductBeforeWaiting();
                }

                @Override
                public void onPurchaseProductStartWaiting(@NonNull InAppBillingPurchaseProductHandler inAppBillingPurchaseProductHandler) {
                    debugWriteLog("onPurchaseProductStartWaiting", "");
                    purchaseProductCallback.onPurchaseProductStartWaiting(inAppBillingPurchaseProductHandler);
                }

                @Override
                public void onPurchaseProductAfterWaiting() {
                    debugWriteLog("onPurchaseProductAfterWaiting", "");
                    purchaseProductCallback.onPurchaseProductAfterWaiting();
                }

                @Override
                public void onPurchaseProductCompleted(@NonNull InAppBillingCallbacks.PurchaseProductResult purchaseProductResult,
                                                       @NonNull Optional<InAppBillingPurchasedProductInfo> inAppBillingPurchasedProductInfoOptional) {
                    debugWriteLog("onPurchaseProductCompleted", "purchaseProductResult = " + purchaseProductResult);
                    debugWriteLog("onPurchaseProductCompleted", "purchasedProductInfoOptional = " + inAppBillingPurchasedProductInfoOptional);

                    // Results such as CANCELLED or ALREADY_PURCHASED pass through unchanged and
                    // leave the map alone.
                    if (purchaseProductResult != InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_SUCCESS) {
                        purchaseProductCallback.onPurchaseProductCompleted(purchaseProductResult, inAppBillingPurchasedProductInfoOptional);
                    } else if (!inAppBillingPurchasedProductInfoOptional.isPresent()) {
                        // A SUCCESS without purchase details cannot be recorded, so it is reported
                        // as FAIL.
                        purchaseProductCallback.onPurchaseProductCompleted(
                                InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_FAIL,
                                inAppBillingPurchasedProductInfoOptional);
                    } else {
                        InAppBillingPurchasedProductInfo purchasedProductInfo = inAppBillingPurchasedProductInfoOptional.get();
                        // The new purchase is added without a full refresh. The event goes out
                        // before the caller hears SUCCESS, so both see the updated map.
                        m_PurchasedProductDict.put(purchasedProductInfo.getProductID(), purchasedProductInfo);
                        debugWriteLog("onPurchaseProductCompleted", "m_PurchasedProductDict = " + m_PurchasedProductDict);

                        GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated event =
                                new GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated();
                        EventCenter.getGlobalInstance().sendEventToAllListeners(event);

                        purchaseProductCallback.onPurchaseProductCompleted(
                                InAppBillingCallbacks.PurchaseProductResult.PURCHASE_PRODUCT_RESULT_SUCCESS,
                                inAppBillingPurchasedProductInfoOptional);
                    }
                }
            });
        }
    }

    // Region consume product

    public void asyncConsumeProduct(@NonNull final InAppBillingPurchasedProductInfo purchasedProductInfo,
                                    @NonNull final InAppBillingCallbacks.ConsumeProductCallback consumeProductCallback) {
        JASError.whenNull(purchasedProductInfo);
        JASError.whenNull(consumeProductCallback);

        if (!m_InAppBillingService.isPresent()) {
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    consumeProductCallback.onConsumeProduct(
                            InAppBillingCallbacks.CallResult.CALL_RESULT_NOT_READY_YET);
                }
            });
        } else {
            InAppBillingService inAppBillingService = m_InAppBillingService.get();

            inAppBillingService.asyncConsumeProduct(purchasedProductInfo,
                    new InAppBillingCallbacks.ConsumeProductCallback() {
                @Override
                public void onConsumeProduct(@NonNull InAppBillingCallbacks.CallResult callResult) {
                    debugWriteLog("onConsumeProduct", "callResult = " + callResult);

                    // On any non-success result the map keeps the product and no event is sent.
                    if (callResult != InAppBillingCallbacks.CallResult.CALL_RESULT_SUCCESS) {
                        consumeProductCallback.onConsumeProduct(callResult);
                    } else {
                        // Removal is by product ID, so that product's entry goes whichever
                        // purchase record it was stored from. The event fires before the caller is
                        // told.
                        m_PurchasedProductDict.remove(purchasedProductInfo.getProductID());
                        debugWriteLog("onConsumeProduct", "m_PurchasedProductDict = " + m_PurchasedProductDict);

                        GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated event =
                                new GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated();
                        EventCenter.getGlobalInstance().sendEventToAllListeners(event);

                        consumeProductCallback.onConsumeProduct(callResult);
                    }
                }
            });
        }
    }

    // Region Private implementation

    private static void debugWriteLog(@NonNull String scopeString,
                                      @NonNull String debugString) {
        JASError.whenNull(scopeString);
        JASError.whenNull(debugString);
    }
}
