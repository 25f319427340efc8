package com.example.talkingaboutnumbers.common;

import com.jalvabex.jassdk.EventCenter;

/**
 * Events sent through EventCenter's global instance.
 */
public final class GlobalEvent {
    /**
     * Sent after any UserConfig value may have changed.
     */
    public static class EventUserConfigPossiblyUpdated implements EventCenter.Event {
    }

    /**
     * Sent after InAppBillingManager's purchased products may have changed.
     */
    public static class EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated implements EventCenter.Event {
    }
}
