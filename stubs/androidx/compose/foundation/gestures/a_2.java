/* Stand-in: Compose foundation's scrollable modifier under its minified holder (one Compose stand-in): nothing scrolls, so it hands back its modifier. */
package androidx.compose.foundation.gestures;

public final class a_2 {
    private a_2() {
    }

    public static modifier.UiModifier b(modifier.UiModifier modifier, gestures.ScrollTarget state, gestures.Axis orientation,
            overscroll.OverscrollHandler overscroll, boolean enabled, boolean reverseDirection, gestures.FlingHandler flingBehavior,
            interaction.InteractionEvents interactionSource) {
        return modifier;
    }
}
