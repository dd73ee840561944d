/*
 * Shared static Color constants and a HangTimeoutMessage, each built once when the class
 * initializes.
 */
package app.theme;

import app.locks.HangTimeoutMessage;

abstract public class Palettes {
    public static final Color primaryColor;
    public static final Color accentColor;
    public static final HangTimeoutMessage placeholder;
    static {
        primaryColor = new Color(0.4f, 0f, 0.2f, 1f);
        new Color(0f, 0f, 0.2f, 1f);
        accentColor = new Color(0.4f, 0f, 1f, 1f);
        placeholder = new HangTimeoutMessage();
    }
}
