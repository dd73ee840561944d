package app.di;

import app.cache.CacheEntry;

/**
 * Any code can reassign sharedService, and every reader sees that one static slot.
 */
public final class GlobalHolder {
    public static CacheEntry sharedService;

    public static final GlobalHolder INSTANCE = new GlobalHolder();
}
