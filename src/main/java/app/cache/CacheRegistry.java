/*
 * Gives each registry a RootNode built from the static RootCacheEntry and the entry passed in, and
 * records that static entry in cachedKeys. Because defaultCache is static, every registry's root
 * node shares the same default entry object.
 */
package app.cache;

import core.CacheEntry;

import entry.RootCacheEntry;

import node.RootNode;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry that builds the root node from the shared default entry.
 */
public final class CacheRegistry {

    public static final RootCacheEntry defaultCache = new RootCacheEntry();

    public final HashSet<Object> cachedKeys = new HashSet<>();

    public final RootNode rootCache;

    public CacheRegistry(CacheEntry rootCache) {
        ConcurrentHashMap<String, Object> cacheMap = new ConcurrentHashMap<>();

        RootCacheEntry defaultCache = CacheRegistry.defaultCache;
        this.rootCache = new RootNode(defaultCache, rootCache);

        cachedKeys.add(defaultCache);
        cacheMap.put("_root_", this.rootCache);
    }
}
