/*
 * Stand-in: Compose runtime's snapshot globals under their minified holder (one Compose stand-in): c is the
 * lock every edit of the apply-observer list h holds. States here compose again without snapshots (see
 * runtime.ValueState), so nothing registers an observer.
 */
package e0;

import java.util.ArrayList;

public final class l_2 {
    public static final Object c = new Object();
    public static Object h = new ArrayList<>();

    private l_2() {
    }

    /** the global snapshot */
    public static final GlobalSnapshot j_2 = new GlobalSnapshot();

    /** The global snapshot: h its modified states, null while nothing is modified (states here take no snapshots). */
    public static final class GlobalSnapshot {
        public Modified h;
    }

    /** A set of modified states: h tells whether it holds any. */
    public interface Modified {
        boolean h();
    }

    /** sendApplyNotifications: no snapshot holds changes to send */
    public static void a() {
    }
}
