/*
 * Registers a package-manager entry and a binder for the billing BIND intent, then continues with
 * the app's normal startup. Billing's init can then resolve and bind the store service.
 */
package com.example.talkingaboutnumbers;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingStoreService;

import org.robolectric.Robolectric;

/**
 * The app on a device whose store app holds the stand-in billing service: the service resolves for
 * the billing BIND intent and binds, before the app starts.
 */
public class StoreApplication extends TalkingAboutNumbersApplication {
    @Override
    public void onCreate() {
        // Robolectric matches this registration against the intent the app binds with, by action
        // and package.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = "com.android.vending";
        resolveInfo.serviceInfo.name = InAppBillingStoreService.class.getName();
        shadowOf(getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
        ComponentName componentName = new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, componentName, createStoreBinder(intent));

        // Called last, so the service can already be resolved and bound when the parent onCreate
        // initializes billing.
        super.onCreate();
    }

    /**
     * Subclasses override this to put their own binder behind the same registration.
     */
    protected IBinder createStoreBinder(Intent intent) {
        return Robolectric.setupService(InAppBillingStoreService.class).onBind(intent);
    }
}
