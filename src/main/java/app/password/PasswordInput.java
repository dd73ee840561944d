package app.password;

import android.content.Context;
import android.os.Vibrator;

/**
 * The password entry's composables: one dot (filled while a character is typed for it, in the error color on an
 * error), and the six-dot field, which takes the width it is given, and shakes and vibrates on an error.
 */
public final class PasswordInput {
    private PasswordInput() {
    }

    public static void PasswordDot(boolean error, boolean filled, float size, ui.Modifier modifier, runtime.Composer composer,
            int changed) {
        composer.X(-1318712270);
        g0.p_2 dotModifier = androidx.compose.foundation.layout.c_2.h(modifier == null ? g0.m_2.a : modifier, size);
        material.ResourceStore colors = (material.ResourceStore) composer.consume(material.ResourceKey.colorsLocal);
        long color = error ? colors.error : filled ? colors.primary : n0.q_2.b(colors.primary, 0.3F);
        z.p_2.a(androidx.compose.foundation.a_2.a(SharedFunctions.clip(dotModifier, E.f.a), color, app.graphics.canvas.E_2.a), composer, 0);
        U.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PasswordDotContent(error, filled, size, modifier, 0);
        }
    }

    /** The field: the dots row in a box with constraints (ShakeBoxContent) on the given modifier, focusable, with the device's vibrator. */
    public static void PasswordField(String text, functions.Callback onChange, boolean hasError, ui.Modifier modifier, Object colors,
            runtime.Composer composer, int changed, int defaults) {
        composer.X(-606208611);
        Object focusRequester = composer.rememberedValue();
        if (focusRequester == runtime.ComposerEmpty.EMPTY) {
            focusRequester = new focus.FocusRequester();
            composer.updateRememberedValue(focusRequester);
        }
        Context context = (Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        boolean contextChanged = composer.changedInstance(context);
        Object vibrator = composer.rememberedValue();
        if (contextChanged || vibrator == runtime.ComposerEmpty.EMPTY) {
            kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(() -> context.getSystemService(Vibrator.class));
            vibrator = new lang.Lazy() {
                @Override
                public Object getValue() {
                    return lazy.getValue();
                }

                @Override
                public boolean isInitialized() {
                    return lazy.isInitialized();
                }
            };
            composer.updateRememberedValue(vibrator);
        }
        layout.BoxWithConstraintsLayout.BoxWithConstraints(modifier, composer,
                new ShakeBoxContent(hasError, (focus.FocusRequester) focusRequester, text, onChange, (lang.Lazy) vibrator));
        U.w0_2 restart = composer.r();
        if (restart != null) {
            restart.d = new PasswordFieldContent(text, onChange, hasError, modifier, colors, 0, defaults);
        }
    }
}
