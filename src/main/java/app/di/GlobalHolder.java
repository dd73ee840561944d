package app.di;

import injection.Koin;

/**
 * Any code can reassign koin, and every reader sees that one static slot.
 */
public final class GlobalHolder {
    public static Koin koin;

    public static final GlobalHolder INSTANCE = new GlobalHolder();
}
