/*
 * Stand-in: Compose foundation's bring-into-view responder node under its minified name (one Compose stand-in, see
 * androidx.compose.runtime.Composer): r is the scroll container's content-in-view node. Nothing is laid out or
 * scrolled here, so launching the scroll (J0) finds every queued request in view and resumes it.
 */
package C;

public class j {
    /** SuspendLambda case 0: q isAttached, d the node it stands on, t the responder's traversal key (no node is attached here). */
    public boolean q;
    public final j d = this;
    public static final Object t = new Object();

    public final Responder r = new Responder();

    /** The content-in-view node: y the viewport size (width high, height low), u its queued requests, z whether it scrolls. */
    public static class Responder {
        public long y;
        public final Queue u = new Queue();
        public boolean z;

        /** whether the bounds lie wholly in a viewport of the size */
        public boolean I0(m0.c_2 bounds, long size) {
            return bounds.a >= 0 && bounds.b >= 0 && bounds.c <= (int) (size >> 32) && bounds.d <= (int) size;
        }

        /** launches the scroll: with nothing to scroll, each queued request is in view at once */
        public void J0() {
            W.e_2 requests = u.a;
            for (int i = requests.f - 1; i >= 0; i--) {
                ((x.h_2) requests.d[i]).b.resumeWith(kotlin.Unit.INSTANCE);
            }
            java.util.Arrays.fill(requests.d, 0, requests.f, null);
            requests.f = 0;
        }
    }

    /** The queue of bring-into-view requests, a: the requests in order. */
    public static class Queue {
        public final W.e_2 a = new W.e_2(new Object[16]);
    }
}
