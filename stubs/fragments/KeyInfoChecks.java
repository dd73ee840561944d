/*
 * Stand-in: androidx.fragment's FragmentManager under a renamed name, as far as its lifecycle-callbacks dispatcher
 * (app.ralvitor.session.PackageInfo kind 6) reads it: the parent fragment, the host, and the dispatcher.
 */
package fragments;

import app.ralvitor.session.PackageInfo;
import navigation.NavRoute;

public final class KeyInfoChecks {
    public final Host host;
    public final AnimationHolder parent;
    public final PackageInfo callbacks = new PackageInfo(this);

    public KeyInfoChecks(Host host, AnimationHolder parent) {
        this.host = host;
        this.parent = parent;
    }

    /** androidx.fragment's FragmentHostCallback: its context. */
    public static final class Host {
        public final NavRoute navRoute;

        public Host(NavRoute navRoute) {
            this.navRoute = navRoute;
        }
    }
}
