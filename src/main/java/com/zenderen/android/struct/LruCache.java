package com.zenderen.android.struct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LruCache<K,V> {
    private LinkedHashMap<K, V> map;
    private int cacheSize;

    /**
     * Creates a new LRU cache.
     * @param cacheSize the maximum number of entries that will be kept in this cache.
     */
    public LruCache (int cacheSize) {
        this.cacheSize = cacheSize;
        // The map is sized so it never rehashes before eviction starts. A cacheSize of 100 gives
        // ceil(133.3) + 1 = 135 buckets.
        int hashTableCapacity = (int) Math.ceil (cacheSize / hashTableLoadFactor) + 1;
        // Access order true makes get() move an entry to the most recent end. Reads therefore
        // change the map and need the lock too.
        map = new LinkedHashMap<K, V> (hashTableCapacity, hashTableLoadFactor, true) {
            // (an anonymous inner class)
            private static final long serialVersionUID = 1;
            @Override
            public boolean removeEldestEntry (Map.Entry<K, V> eldest) {
                // This runs after each put. Once size passes cacheSize, the least recently used
                // entry is dropped. With a cacheSize of 0, nothing stays.
                return size () > LruCache.this.cacheSize; }};
    }

    /**
     * Retrieves an entry from the cache.<br>
     * The retrieved entry becomes the MRU (most recently used) entry.
     * @param key the key whose associated value is to be returned.
     * @return    the value associated to this key, or null if no value with this key exists in the cache.
     */
    public synchronized V get (K key) {
        return map.get (key); }

    /**
     * Returns a <Collection> that contains a copy of all cache entries.
     * @return a <Collection> with a copy of the cache content.
     */
    public synchronized Collection<Map.Entry<K, V>> getAll() {
        return new ArrayList<Map.Entry<K, V>>(map.entrySet());
    }

    /**
     * This method is not synchronized itself, but it reads from getAll()'s locked copy. Values
     * come least recently used first.
     */
    public List<V> getSortedValues() {
        List<V> allItems = new ArrayList<>();

        for (Map.Entry<K, V> entry : getAll()) {
            allItems.add(entry.getValue());
        }

        return allItems;
    }

    /**
     * Adds an entry to this cache.
     * The new entry becomes the MRU (most recently used) entry.
     * If an entry with the specified key already exists in the cache, it is replaced by the new entry.
     * If the cache is full, the LRU (least recently used) entry is removed from the cache.
     * @param key    the key with which the specified value is to be associated.
     * @param value  a value to be associated with the specified key.
     */
    public synchronized void put (K key, V value) {
        map.put (key, value); }

    /**
     * Clears the cache.
     */
    public synchronized void clear() {
        map.clear(); }

    /**
     * Returns the number of used entries in the cache.
     * @return the number of entries currently in the cache.
     */
    public synchronized int usedEntries() {
        return map.size(); }

    /**
     * Remove the value for key
     * @param key
     */
    public synchronized void remove(K key) {
        map.remove(key);
    }

    /**
     * The field is static, so it is set before any constructor runs even though it is declared
     * last.
     */
    private static final float hashTableLoadFactor = 0.75f;
}
