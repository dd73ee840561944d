package app.password;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import authresult.AuthDeclined;

/** Composables the screens share: an error dialog, the biometric prompt, an activity-result launcher. */
public final class Components {
    private Components() {
    }

    /** An alert with a title, a message and one button; the button and a dismissal call onDismiss. */
    public static void ErrorDialog(String title, String message, kotlin.jvm.functions.Function0 onDismiss, U.r_2 composer, int changed) {
        composer.X(-1062219180);
        R.t1_2.a(onDismiss, new c0.d_2(1, new app.dialog.DialogButton(0, onDismiss, a.a_2.T(android.R.string.ok, composer)), true), null, null,
                new c0.d_2(2, new TextContent(title, 1), true), new c0.d_2(3, new TextContent(message, 2), true), null,
                0L, 0L, 0L, 0L, 0F, null, composer, 0, 0);
        composer.r();
    }

    /**
     * Shows the biometric prompt once while composed and hands its end (AuthConfirmed or AuthDeclined) to onResult; a
     * context that cannot host the prompt (not a FragmentActivity) declines at once.
     */
    public static void BiometricAuthentication(kotlin.jvm.functions.Function1 onResult, U.r_2 composer, int changed) {
        composer.X(1604302164);
        Context context = (Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        U.z_2.e(composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            if (context instanceof FragmentActivity activity) {
                new BiometricPrompt(activity, context.getMainExecutor(), new BiometricCallback(result -> {
                    onResult.invoke(result);
                    return kotlin.Unit.INSTANCE;
                })).authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(ru.ralvitor.pass.R.string.app_name))
                        .setNegativeButtonText(context.getString(android.R.string.cancel)).build());
            } else {
                onResult.invoke(AuthDeclined.INSTANCE);
            }
            return kotlin.Unit.INSTANCE;
        }, F2.p_2.a);
        composer.r();
    }

    /** rememberLauncherForActivityResult: a launcher registered once with the activity's result registry. */
    @SuppressWarnings("unchecked")
    public static c.j rememberLauncherForActivityResult(M1.E_2 contract, kotlin.jvm.functions.Function1 onResult, U.r_2 composer) {
        Object launcher = composer.K();
        if (launcher == U.l_2.a) {
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composer.j(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            launcher = new c.j((androidx.activity.result.ActivityResultLauncher<Object>) (Object) owner
                    .getActivityResultRegistry().register(java.util.UUID.randomUUID().toString(), contract, onResult::invoke));
            composer.g0(launcher);
        }
        return (c.j) launcher;
    }
}
