/* Stand-in: Compose animation's Easing under its minified name (one Compose stand-in): a() maps an animation fraction. */
package app.theme;

public interface x_2 {
    float a(float fraction);
}
