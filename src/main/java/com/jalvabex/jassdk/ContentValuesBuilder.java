/*
 * Wraps a single Android ContentValues instance so that puts, removals and clears can be chained,
 * since every mutator forwards to the wrapped map and returns the builder itself.
 */
package com.jalvabex.jassdk;

import android.content.ContentValues;

/**
 * <p>A fluent usage wrapper of {@link ContentValues}.</p>
 */
public class ContentValuesBuilder {
    /**
     * The one map every call writes to; it is created with the builder and never replaced, so all
     * chained calls accumulate into it.
     */
    private ContentValues m_ContentValues = new ContentValues();

    public static ContentValuesBuilder builder() {
        return new ContentValuesBuilder();
    }

    /**
     * Returns the wrapped instance itself, so further calls on this builder keep changing the
     * ContentValues already handed out.
     */
    public ContentValues build() {
        return m_ContentValues;
    }

    public ContentValuesBuilder put(String key, Byte value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, Integer value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, Float value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, Short value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, byte[] value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, String value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, Double value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, Long value) {
        m_ContentValues.put(key, value);
        return this;
    }

    public ContentValuesBuilder put(String key, Boolean value) {
        m_ContentValues.put(key, value);
        return this;
    }

    /**
     * Copies the given entries into the wrapped map; a key already present takes the incoming
     * value.
     */
    public ContentValuesBuilder putAll(ContentValues values) {
        m_ContentValues.putAll(values);
        return this;
    }

    public ContentValuesBuilder putNull(String key) {
        m_ContentValues.putNull(key);
        return this;
    }

    public ContentValuesBuilder remove(String key) {
        m_ContentValues.remove(key);
        return this;
    }

    public ContentValuesBuilder clear() {
        m_ContentValues.clear();
        return this;
    }
}
