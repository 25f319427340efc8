/*
 * Stores the tutorial flag, the remove-ads flag and one saved game state per game mode in one
 * private SharedPreferences file, with each game state kept as a JSON string. The global instance
 * opens the file in init and from then on refreshes the remove-ads flag from billing's purchase
 * events. Getters read from preferences on every call and cache nothing.
 */
package com.example.talkingaboutnumbers.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.talkingaboutnumbers.common.in_app_billing.InAppBillingManager;
import com.jalvabex.jassdk.EventCenter;
import com.jalvabex.jassdk.JASError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's settings and saved games, kept in SharedPreferences across restarts. init must run
 * before any other call. Every change sends GlobalEvent.EventUserConfigPossiblyUpdated.
 */
public class UserConfig implements EventCenter.EventListener {
    /**
     * Created eagerly when the class loads; it holds no preferences until init is called on it.
     */
    @NonNull
    private static final UserConfig m_GlobalInstance = new UserConfig();

    /**
     * Instances initialized with the same context share this file, so each sees the others'
     * writes.
     */
    private static final String PREFERENCES_NAME = "UserConfig";
    private static final String KEY_IS_VIEWED_TUTORIAL_FLASHCARD_MODE = "isViewedTutorialFlashcardMode";
    private static final String KEY_IS_PURCHASED_REMOVE_ADS = "isPurchasedRemoveAds";
    private static final String KEY_GAME_STATE_FOR_FLASHCARD_MODE = "gameStateForFlashcardMode";
    private static final String KEY_GAME_STATE_FOR_TEST_MODE = "gameStateForTestMode";
    private static final String KEY_GAME_STATE_FOR_IMAGE_MATCHING_MODE = "gameStateForImageMatchingMode";
    /**
     * The product whose presence among billing's purchased products sets the remove-ads flag.
     */
    private static final String PRODUCT_ID_REMOVE_ADS = "product_remove_ads";

    /**
     * Null until init, and every getter and setter dereferences it, so a call before init throws
     * NullPointerException.
     */
    private SharedPreferences m_SharedPreferences;

    @NonNull
    public static UserConfig getGlobalInstance() {
        return m_GlobalInstance;
    }

    public void init(@NonNull Context appContext) {
        JASError.whenNull(appContext);
        // MODE_PRIVATE limits the file to this app.
        m_SharedPreferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        // The remove-ads flag follows billing's purchased products whenever they may have changed,
        // and keeps its last value while billing is away.
        EventCenter.getGlobalInstance().addEventListener(
                this, GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated.class, this);
    }

    /**
     * Gives false when the flag was never set or after resetAllData has cleared the file.
     */
    public boolean isViewedTutorialFlashcardMode() {
        return m_SharedPreferences.getBoolean(KEY_IS_VIEWED_TUTORIAL_FLASHCARD_MODE, false);
    }

    public void setIsViewedTutorialFlashcardMode(boolean isViewedTutorialFlashcardMode) {
        m_SharedPreferences.edit().putBoolean(KEY_IS_VIEWED_TUTORIAL_FLASHCARD_MODE, isViewedTutorialFlashcardMode).apply();
        sendEventUserConfigPossiblyUpdated();
    }

    /**
     * In this class only onProcessEvent writes this flag, so after resetAllData it reads false
     * until the next billing event.
     */
    public boolean isPurchasedRemoveAds() {
        return m_SharedPreferences.getBoolean(KEY_IS_PURCHASED_REMOVE_ADS, false);
    }

    /**
     * Each call parses a new JSONObject, so changes to the returned object are not saved until it
     * is passed to the setter.
     */
    @Nullable
    public JSONObject getGameStateForFlashcardMode() {
        return getJSONObject(KEY_GAME_STATE_FOR_FLASHCARD_MODE);
    }

    public void setGameStateForFlashcardMode(@NonNull JSONObject gameState) {
        setJSONObject(KEY_GAME_STATE_FOR_FLASHCARD_MODE, gameState);
    }

    /**
     * Removes the key, so the next read of the flashcard state returns null.
     */
    public void resetGameStateForFlashcardMode() {
        setJSONObject(KEY_GAME_STATE_FOR_FLASHCARD_MODE, null);
    }

    @Nullable
    public JSONObject getGameStateForTestMode() {
        return getJSONObject(KEY_GAME_STATE_FOR_TEST_MODE);
    }

    public void setGameStateForTestMode(@NonNull JSONObject gameState) {
        setJSONObject(KEY_GAME_STATE_FOR_TEST_MODE, gameState);
    }

    public void resetGameStateForTestMode() {
        setJSONObject(KEY_GAME_STATE_FOR_TEST_MODE, null);
    }

    @Nullable
    public JSONObject getGameStateForImageMatchingMode() {
        return getJSONObject(KEY_GAME_STATE_FOR_IMAGE_MATCHING_MODE);
    }

    public void setGameStateForImageMatchingMode(@NonNull JSONObject gameState) {
        setJSONObject(KEY_GAME_STATE_FOR_IMAGE_MATCHING_MODE, gameState);
    }

    public void resetGameStateForImageMatchingMode() {
        setJSONObject(KEY_GAME_STATE_FOR_IMAGE_MATCHING_MODE, null);
    }

    /**
     * Clears every key, including the remove-ads flag and the saved games of all three modes.
     */
    public void resetAllData() {
        m_SharedPreferences.edit().clear().apply();
        sendEventUserConfigPossiblyUpdated();
    }

    /**
     * Other event types are ignored; init registers this listener only for billing's
     * purchase-change event.
     */
    @Override
    public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object ownerObject) {
        if (event instanceof GlobalEvent.EventInAppBillingManagerPurchasedProductArrayPossiblyUpdated) {
            // Any recorded purchase of the remove-ads product counts, whatever value is stored for
            // it.
            boolean isPurchasedRemoveAds = InAppBillingManager.getGlobalInstance().getPurchasedProductDict().containsKey(PRODUCT_ID_REMOVE_ADS);
            // Written even when the value is unchanged, so every billing event also sends one
            // UserConfigPossiblyUpdated event.
            m_SharedPreferences.edit().putBoolean(KEY_IS_PURCHASED_REMOVE_ADS, isPurchasedRemoveAds).apply();
            sendEventUserConfigPossiblyUpdated();
        }
    }

    /**
     * Null for no saved value, and for a value that is not a JSON object.
     */
    @Nullable
    private JSONObject getJSONObject(@NonNull String key) {
        // The null default marks a missing key.
        String jsonString = m_SharedPreferences.getString(key, null);
        if (jsonString == null) {
            return null;
        }
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            Log.e("LOG", "Caught exception", e);
            return null;
        }
    }

    /**
     * A null value removes the key.
     */
    private void setJSONObject(@NonNull String key, @Nullable JSONObject value) {
        // apply updates the in-memory preferences at once and writes to disk later, so a get right
        // after this call sees the new value.
        if (value == null) {
            m_SharedPreferences.edit().remove(key).apply();
        } else {
            m_SharedPreferences.edit().putString(key, value.toString()).apply();
        }
        // Sent after the edit is applied, so listeners that read in their handler see the new
        // value.
        sendEventUserConfigPossiblyUpdated();
    }

    /**
     * Each call sends a new event object to every listener registered for its type.
     */
    private void sendEventUserConfigPossiblyUpdated() {
        EventCenter.getGlobalInstance().sendEventToAllListeners(new GlobalEvent.EventUserConfigPossiblyUpdated());
    }
}
