package app.theme;

/**
 * Stand-in, part of the one Compose stand-in: Compose animation's Easing under the minified name app.theme.x_2 (R8
 * merged it into the NFC watchdog's log message). The fraction of an animation's time maps to a fraction of its way.
 */
public interface x_2 {
    float a(float fraction);
}
