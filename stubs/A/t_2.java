/*
 * Stand-in: an R8-merged lambda class of Compose libraries under its minified name; kinds 9 and 10, the only kinds
 * built, are activity-compose's BackHandler and PredictiveBackHandler registrations (a DisposableEffect): the callback
 * joins the real dispatcher for the lifecycle owner and leaves it when disposed.
 */
package A;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class t_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public t_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        OnBackPressedCallback callback = (OnBackPressedCallback) c;
        ((OnBackPressedDispatcher) a).addCallback((LifecycleOwner) b, callback);
        return (DisposableEffectResult) callback::remove;
    }
}
