/*
 * Compose animation's easings (EasingKt) under their minified name; app.theme.Palettes, the first commit's form of the
 * same holder, carries them: a is FastOutSlowInEasing, c LinearEasing.
 */
package app.theme;

public abstract class y_2 extends Palettes {
    public static final x_2 a = Palettes.primaryColor;
    public static final x_2 c = Palettes.placeholder;
}
