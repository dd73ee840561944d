/*
 * invoke switches on kind. Kind 0 resolves Koin from the component and asks it for an
 * AppLifecycleObserver with no qualifier and the stored parameters.
 */
package startup;

import android.content.ComponentCallbacks;
import appstate.AppLifecycleObserver;
import injection.KoinLookup;
import jvmsupport.ClassRefs;
import kotlin.jvm.functions.Function0;

/** Merged zero-argument lambdas; kind selects the body. 0: the app-lifecycle observer from Koin (inject). */
public final class StartupObserverFactory implements Function0<Object> {
    public final int kind;
    public final Object component;
    public final Function0 parameters;

    public StartupObserverFactory(int kind, Object component, Function0 parameters) {
        this.kind = kind;
        this.component = component;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // component must be a ComponentCallbacks, or the cast throws ClassCastException.
                return KoinLookup.koinOf((ComponentCallbacks) component).get(ClassRefs.of(AppLifecycleObserver.class), null, parameters);
            default:
                // Every kind other than 0 throws IllegalStateException with the kind in its
                // message.
                throw new IllegalStateException("StartupObserverFactory " + kind + " is not in the build");
        }
    }
}
