package X2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in: an R8-merged static holder of several libraries' helpers under the minified name X2.a_2, each member
 * handing on to the real library (kotlin.io.CloseableKt, BouncyCastle). Members are added one per block. M is the
 * app's own: the passkeys DAO's suspend body that R8 merged here.
 */
public final class a_2 {
    /** Material icons' cache of the Outlined.Search vector (built once by PasskeyIcons). */
    public static s0.f c;

    /** closeFinally */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** closeFinally for an AutoCloseable */
    public static void o(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** BouncyCastle's PQC PrivateKeyFactory.createKey: key parameters from a PKCS#8 structure. */
    public static org.bouncycastle.crypto.params.AsymmetricKeyParameter t(org.bouncycastle.asn1.pkcs.PrivateKeyInfo info)
            throws java.io.IOException {
        return org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(info);
    }

    /** getJavaClass (kotlin.jvm.JvmClassMappingKt) */
    public static Class C(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    /** Compose's collectAsStateWithLifecycle: the flow's values while the lifecycle is at least minActiveState (the real lifecycle-runtime's flowWithLifecycle) */
    @SuppressWarnings("unchecked")
    public static U.T0_2 p(kotlinx.coroutines.flow.Flow flow, Object initial, androidx.lifecycle.Lifecycle lifecycle,
            androidx.lifecycle.Lifecycle.State minActiveState, kotlin.coroutines.CoroutineContext context,
            U.r_2 composer, int changed) {
        composer.V(-1485997211);
        Object remembered = composer.K();
        if (remembered == U.l_2.a) {
            remembered = androidx.lifecycle.FlowExtKt.flowWithLifecycle(flow, lifecycle, minActiveState);
            composer.g0(remembered);
        }
        U.T0_2 state = U.z_2.k(remembered, initial, context, composer, 0, 0);
        composer.p(false);
        return state;
    }

    /** Compose's collectAsState of a StateFlow */
    public static U.e0_2 q(kotlinx.coroutines.flow.StateFlow flow, U.r_2 composer) {
        return U.z_2.l(flow, composer);
    }

    /** a content provided under a key of the state holder (d0.c_2): composes the content */
    public static void e(d0.c_2 holder, c0.d_2 content, U.r_2 composer, Object changed) {
        content.invoke(composer, 0);
    }

    /**
     * The passkeys DAO's replace of a token's stored passkeys (suspending; its frame is app.coroutine.StoreContinuation,
     * which resumes it with null arguments): deletes the rows stored under the serial, then inserts the list.
     */
    public static Object M(app.coroutine.StoreAdapters store, String serial, java.util.List list,
            kotlin.coroutines.Continuation completion) {
        app.coroutine.StoreContinuation frame;
        if (completion instanceof app.coroutine.StoreContinuation
                && (((app.coroutine.StoreContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.coroutine.StoreContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.coroutine.StoreContinuation(completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(frame.result);
                app.coroutine.StoreAdapters adapters = store;
                frame.store = store;
                frame.list = list;
                frame.label = 1;
                kotlin.jvm.functions.Function1<g2.a_2, Object> delete = connection -> new app.coroutine.PasskeyBatchWriter(adapters,
                        (java.util.List) new app.coroutine.TokenQuery(serial, 1).invoke(connection), 0).invoke(connection);
                if (androidx.room.util.DBUtilKt.performSuspending(store.database, false, true, delete, frame) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                store = frame.store;
                list = frame.list;
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(frame.result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.label = 2;
        if (androidx.room.util.DBUtilKt.performSuspending(store.database, false, true,
                new app.coroutine.PasskeyBatchWriter(store, list, 1), frame) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
