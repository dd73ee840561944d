/*
 * Holds a single Config, created when the class initializes and filled in by a ClearBlock
 * constructed with 5.
 */
package app.vibration;

import app.coroutine.ClearBlock;
import app.config.Config;

public abstract class SharedConfig {
    public static final Config settings;

    static {
        ClearBlock clearBlock = new ClearBlock(5);
        Config config = new Config();
        clearBlock.invoke(config);
        settings = config;
    }
}
