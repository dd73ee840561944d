package a;

/**
 * Stand-in: an R8-merged static holder of several libraries' helpers, each handing on to the real library.
 * Members are added one per block as callers need them.
 */
public class a_2 {

    /** BouncyCastle's PQC PrivateKeyInfoFactory: the PKCS#8 structure of private key parameters. */
    public static org.bouncycastle.asn1.pkcs.PrivateKeyInfo s(org.bouncycastle.crypto.params.AsymmetricKeyParameter key,
            org.bouncycastle.asn1.ASN1Set attributes) throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes);
    }

    /** Compose UI's stringResource(id): the string from the composition's context (LocalContext). */
    public static String T(int id, U.r_2 composer) {
        return ((android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    /** Compose UI's stringResource(id, args) */
    public static String U(int id, Object[] args, U.r_2 composer) {
        return ((android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id, args);
    }

    /** Kotlin's listOf(element) */
    public static java.util.List K(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's addSuppressed */
    public static void k(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** lifecycle-runtime-compose's LifecycleEventEffect(event, lifecycleOwner): onEvent runs on each such event of the composition's lifecycle owner while composed (bit 1 of defaults: the owner is LocalLifecycleOwner's). */
    public static void b(androidx.lifecycle.Lifecycle.Event event, androidx.lifecycle.LifecycleOwner lifecycleOwner,
            kotlin.jvm.functions.Function0 onEvent, U.r_2 composer, int defaults) {
        androidx.lifecycle.LifecycleOwner owner = lifecycleOwner != null ? lifecycleOwner : (androidx.lifecycle.LifecycleOwner)
                composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        U.e0_2 current = U.z_2.x(onEvent, composer);
        U.z_2.c(owner, scope -> {
            androidx.lifecycle.LifecycleEventObserver observer = (source, happened) -> {
                if (happened == event) {
                    ((kotlin.jvm.functions.Function0) current.getValue()).invoke();
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (androidx.compose.runtime.DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer);
    }
}
