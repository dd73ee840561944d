package app.config;

/**
 * The shared settings that {@code app.vibration.SharedConfig} builds once and publishes. Nothing in the tree reads or
 * sets one of them, so it holds none.
 */
public final class Config {
}
