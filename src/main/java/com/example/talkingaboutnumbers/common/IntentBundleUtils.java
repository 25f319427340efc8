/*
 * Reads a typed value from a Bundle or from an Intent's extras through a small converter
 * interface. bundleGetValue checks the bundle and the key, then passes the raw value to a
 * GetValueFunction, which returns it typed or absent. intentExtraGetValue only unwraps the extras
 * and delegates, so both kinds of read follow the same absent rules.
 */
package com.example.talkingaboutnumbers.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Optional;
import com.jalvabex.jassdk.JASError;

/**
 * Typed reads from a Bundle or an Intent's extras. Every read gives absent for a null bundle or
 * intent, a missing key or a value of the wrong type.
 */
public class IntentBundleUtils {
    /**
     * Converts one raw bundle value, returning absent rather than null when its type doesn't fit.
     */
    public interface GetValueFunction<T> {
        @NonNull
        Optional<T> getValue(@Nullable Object value);
    }

    /**
     * An Integer, or a Long narrowed to int.
     */
    @NonNull
    public static final GetValueFunction<Integer> GET_VALUE_FUNCTION_INT_OR_LONG_AS_INT = new GetValueFunction<Integer>() {
        @NonNull
        @Override
        public Optional<Integer> getValue(@Nullable Object value) {
            if (value instanceof Integer) {
                return Optional.of((Integer) value);
            }
            if (value instanceof Long) {
                // Narrowing keeps the low 32 bits, so a Long beyond int range wraps; for example
                // 4294967297L becomes 1.
                return Optional.of(((Long) value).intValue());
            }
            return Optional.absent();
        }
    };

    @NonNull
    public static final GetValueFunction<String> GET_VALUE_FUNCTION_STRING = new GetValueFunction<String>() {
        @NonNull
        @Override
        public Optional<String> getValue(@Nullable Object value) {
            return (value instanceof String) ? Optional.of((String) value) : Optional.<String>absent();
        }
    };

    @NonNull
    public static <T> Optional<T> bundleGetValue(@Nullable Bundle bundle, @NonNull String key, @NonNull GetValueFunction<T> getValueFunction) {
        JASError.whenNull(key);
        JASError.whenNull(getValueFunction);

        // A key stored with a null value passes this check, but the converter's instanceof test
        // then fails, so it also ends up absent.
        if (bundle == null || !bundle.containsKey(key)) {
            return Optional.absent();
        }
        return getValueFunction.getValue(bundle.get(key));
    }

    @NonNull
    public static <T> Optional<T> intentExtraGetValue(@Nullable Intent intent, @NonNull String key, @NonNull GetValueFunction<T> getValueFunction) {
        // getExtras gives null for an intent without extras, which takes the same absent path as a
        // null intent.
        return bundleGetValue(intent != null ? intent.getExtras() : null, key, getValueFunction);
    }
}
