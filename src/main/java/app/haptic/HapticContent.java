package app.haptic;

/** A button whose click is felt (a haptic tick before onClick): its content composed; nothing is drawn, so nothing clicks. */
public final class HapticContent {
    private HapticContent() {
    }

    public static void HapticButton(functions.NoArgAction onClick, ui.Modifier modifier, boolean enabled, material.ButtonColors colors,
            lambdas.ComposableLambda content, runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1461523157);
        content.invoke(null, composer, 0);
        composer.endGroup(false);
    }
}
