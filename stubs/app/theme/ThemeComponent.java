/*
 * Stand-in, part of the one Compose stand-in: the conversions of Compose animation's VectorConverters (a value to its
 * animation vector and back, for Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect) under a renamed
 * name. The stand-in's Animatable keeps values as they are, so each conversion hands its value on unchanged.
 */
package app.theme;

import kotlin.jvm.functions.Function1;

public final class ThemeComponent implements Function1<Object, Object> {
    public static final ThemeComponent firstLeft = new ThemeComponent(), firstRight = new ThemeComponent();
    public static final ThemeComponent secondLeft = new ThemeComponent(), secondRight = new ThemeComponent();
    public static final ThemeComponent thirdLeft = new ThemeComponent(), thirdRight = new ThemeComponent();
    public static final ThemeComponent fourthLeft = new ThemeComponent(), fourthRight = new ThemeComponent();
    public static final ThemeComponent fifthLeft = new ThemeComponent(), fifthRight = new ThemeComponent();
    public static final ThemeComponent sixthLeft = new ThemeComponent(), sixthRight = new ThemeComponent();
    public static final ThemeComponent seventhLeft = new ThemeComponent(), seventhRight = new ThemeComponent();
    public static final ThemeComponent eighthLeft = new ThemeComponent(), eighthRight = new ThemeComponent();
    public static final ThemeComponent ninthLeft = new ThemeComponent(), ninthRight = new ThemeComponent();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
