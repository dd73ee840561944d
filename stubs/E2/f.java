package E2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's Schedulers under the minified name E2.f: a is computation() (timers), b is io() (blocking I/O). */
public final class f {
    /** computation */
    public static final Scheduler a = Schedulers.computation();

    /** io */
    public static final Scheduler b = Schedulers.io();
}
