/*
 * Wraps an EnumMap that is never changed after construction. A Builder collects entries in its own
 * EnumMap, and build() hands a fresh copy to the private constructor, so the builder can keep
 * being changed and reused without touching maps already built. The static builder() factories
 * start from an empty map for a key class or from a copy of existing entries. The instance
 * builder() starts from this map's contents. Read methods delegate to the wrapped map, the four
 * mutators throw UnsupportedOperationException, and collection views are returned wrapped as
 * unmodifiable.
 */
package com.jalvabex.jassdk;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** Неизменяемый класс EnumMap. Используйте класс Builder, чтобы создавать объекты типа ImmutableEnumMap.
 */
public final class ImmutableEnumMap<K extends Enum<K>, V> implements Map<K,V> {
    public static class Builder<K extends Enum<K>, V> {
        private final EnumMap<K,V> m_EnumMap;

        private Builder(Class<K> keyType) {
            if (keyType == null)
                throw new IllegalArgumentException();
            m_EnumMap = new EnumMap<>(keyType);
        }

        /**
         * valueType is only checked for null and is not stored; it lets the caller fix V
         * explicitly at the call site.
         */
        private Builder(Class<K> keyType, Class<V> valueType) {
            if (keyType == null)
                throw new IllegalArgumentException();
            if (valueType == null)
                throw new IllegalArgumentException();
            m_EnumMap = new EnumMap<>(keyType);
        }

        private Builder(EnumMap<K,? extends V> enumMap) {
            if (enumMap == null)
                throw new IllegalArgumentException();
            // The EnumMap copy constructor takes the key type from the source even when it is
            // empty, and the copy keeps builder edits from reaching the source map.
            m_EnumMap = new EnumMap<>(enumMap);
        }

        /**
         * Null keys are rejected here, but null values are accepted and stored as real mappings.
         */
        public Builder<K,V> put(K key, V value) {
            if (key == null)
                throw new IllegalArgumentException();
            m_EnumMap.put(key, value);
            return this;
        }

        public Builder<K,V> putAll(Map<K,? extends V> map) {
            if (map == null)
                throw new IllegalArgumentException();
            m_EnumMap.putAll(map);
            return this;
        }

        /**
         * Reads the wrapped map directly, which is possible because this nested class can see the
         * private field.
         */
        public Builder<K,V> putAll(ImmutableEnumMap<K,? extends V> map) {
            if (map == null)
                throw new IllegalArgumentException();
            m_EnumMap.putAll(map.m_EnumMap);
            return this;
        }

        public Builder<K,V> remove(K key) {
            if (key == null)
                throw new IllegalArgumentException();
            m_EnumMap.remove(key);
            return this;
        }

        public ImmutableEnumMap<K, V> build() {
            // Копия, чтобы дальнейшие изменения Builder-а не меняли созданный объект
            return new ImmutableEnumMap<>(new EnumMap<>(m_EnumMap));
        }
    }

    private final EnumMap<K,V> m_EnumMap;

    /**
     * Takes ownership of the given map without copying, so callers must pass a map nobody else
     * holds; build() does this by passing a fresh copy.
     */
    private ImmutableEnumMap(EnumMap<K,V> enumMap) {
        if (enumMap == null)
            throw new IllegalArgumentException();
        this.m_EnumMap = enumMap;
    }

    public static <K extends Enum<K>,V> Builder<K,V> builder(Class<K> keyType) {
        if (keyType == null)
            throw new IllegalArgumentException();
        return new Builder<>(keyType);
    }

    public static <K extends Enum<K>,V> Builder<K,V> builder(Class<K> keyType, Class<V> valueType) {
        if (keyType == null)
            throw new IllegalArgumentException();
        if (valueType == null)
            throw new IllegalArgumentException();
        return new Builder<>(keyType, valueType);
    }

    public static <K extends Enum<K>,V> Builder<K,V> builder(EnumMap<K,? extends V> enumMap) {
        if (enumMap == null)
            throw new IllegalArgumentException();
        return new Builder<>(enumMap);
    }

    public static <K extends Enum<K>,V> Builder<K,V> builder(ImmutableEnumMap<K,? extends V> enumMap) {
        if (enumMap == null)
            throw new IllegalArgumentException();
        return new Builder<>(enumMap.m_EnumMap);
    }

    /**
     * Starts a builder from a copy of this map, so editing it and building yields a new map and
     * leaves this one unchanged.
     */
    public Builder<K,V> builder() {
        return new Builder<>(m_EnumMap);
    }

    public int size() {
        return m_EnumMap.size();
    }

    public boolean containsValue(Object value) {
        return m_EnumMap.containsValue(value);
    }

    public boolean containsKey(Object key) {
        return m_EnumMap.containsKey(key);
    }

    public V get(Object key) {
        return m_EnumMap.get(key);
    }

    /**
     * Uses containsKey rather than a null check, so a key explicitly mapped to null returns null,
     * not defaultValue; an absent key returns defaultValue.
     */
    public V get(Object key, V defaultValue) {
        return containsKey(key) ? get(key) : defaultValue;
    }

    @Deprecated
    public V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        return m_EnumMap.isEmpty();
    }

    public Set<K> keySet() {
        return Collections.unmodifiableSet(m_EnumMap.keySet());
    }

    public Collection<V> values() {
        return Collections.unmodifiableCollection(m_EnumMap.values());
    }

    /**
     * Going through unmodifiableMap also blocks Entry.setValue, which a plain unmodifiableSet
     * around the entry set would still allow.
     */
    public Set<Entry<K,V>> entrySet() {
        return Collections.unmodifiableMap(m_EnumMap).entrySet();
    }

    /**
     * Delegates to EnumMap, so equality is by mappings against any Map, and hashCode stays
     * consistent with it.
     */
    public boolean equals(Object o) {
        return m_EnumMap.equals(o);
    }

    public int hashCode() {
        return m_EnumMap.hashCode();
    }

    public String toString() {
        return m_EnumMap.toString();
    }
}
