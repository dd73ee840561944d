package koinsetup;

import injection.Koin;
import java.util.List;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/** Koin's KoinApplication under a renamed name, wrapping the real one (its constructor is private). */
public final class KoinSetup {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final Koin koin = new Koin(application.getKoin());

    public KoinSetup modules(List<Module> modules) {
        application.modules(modules);
        return this;
    }
}
