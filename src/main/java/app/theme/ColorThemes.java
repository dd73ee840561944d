/*
 * Nine ThemePair constants built once by the static block, each joining the same-numbered left and
 * right ThemeComponent; the abstract class only holds them.
 */
package app.theme;

abstract public class ColorThemes {
    public static final ThemePair firstPair;
    public static final ThemePair secondPair;
    public static final ThemePair thirdPair;
    public static final ThemePair fourthPair;
    public static final ThemePair fifthPair;
    public static final ThemePair sixthPair;
    public static final ThemePair seventhPair;
    public static final ThemePair eighthPair;
    public static final ThemePair ninthPair;
    static {
        // Reading ThemeComponent fields here triggers that class's initialization first. If
        // ThemeComponent's own static setup read these pairs, it would see null.
        firstPair = new ThemePair(ThemeComponent.firstLeft, ThemeComponent.firstRight);
        secondPair = new ThemePair(ThemeComponent.secondLeft, ThemeComponent.secondRight);
        thirdPair = new ThemePair(ThemeComponent.thirdLeft, ThemeComponent.thirdRight);
        fourthPair = new ThemePair(ThemeComponent.fourthLeft, ThemeComponent.fourthRight);
        fifthPair = new ThemePair(ThemeComponent.fifthLeft, ThemeComponent.fifthRight);
        sixthPair = new ThemePair(ThemeComponent.sixthLeft, ThemeComponent.sixthRight);
        seventhPair = new ThemePair(ThemeComponent.seventhLeft, ThemeComponent.seventhRight);
        eighthPair = new ThemePair(ThemeComponent.eighthLeft, ThemeComponent.eighthRight);
        ninthPair = new ThemePair(ThemeComponent.ninthLeft, ThemeComponent.ninthRight);
    }

}
