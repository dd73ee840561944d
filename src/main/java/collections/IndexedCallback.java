/*
 * invoke switches on kind. For kind 16 the argument is the KoinSetup being configured and the
 * receiver is the Application, and it registers the modules that appModules builds for that
 * application. Any other kind throws IllegalStateException.
 */
package collections;

import android.app.Application;
import app.di.AppModulesKt;
import koinsetup.KoinSetup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged one-argument lambdas; kind selects the body. 16: the app's Koin setup, given its modules. */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final int kind;
    /**
     * Only kind 16 reads it, as the Application.
     */
    public final Object receiver;

    public IndexedCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(Object argument) {
        switch (kind) {
            case 16:
                ((KoinSetup) argument).modules(AppModulesKt.appModules((Application) receiver));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedCallback " + kind + " is not in the build");
        }
    }
}
