/*
 * Stand-in: material3's DrawerState under its minified name (part of the one Compose stand-in): a.g holds the current
 * value; with nothing drawn, open and close take effect at once.
 */
package R;

public final class h0_2 {
    /** The draggable state; g is its current value. */
    public static final class Anchored {
        public final runtime.ValueState g;
        /** d confirms a value change (any), f the offset (nothing is drawn: 0) */
        public final kotlin.jvm.functions.Function1<Object, Object> d = value -> Boolean.TRUE;

        public float f() {
            return 0f;
        }

        Anchored(i0_2 initial) {
            this.g = new runtime.ValueState(initial);
        }

        /** currentValue (drawer.DrawerController's name). */
        public final Object getCurrentValue() {
            return g.getValue();
        }
    }

    public final Anchored a;
    /** b the density */
    public final runtime.ValueState b = new runtime.ValueState(null);

    public h0_2(i0_2 initial) {
        this.a = new Anchored(initial);
    }

    /** The draggable state under drawer.DrawerController's name. */
    public final Anchored getState() {
        return a;
    }

    public final void open() {
        a.g.setValue(i0_2.Open);
    }

    public final void close() {
        a.g.setValue(i0_2.Closed);
    }

    public final boolean isOpen() {
        return a.g.getValue() == i0_2.Open;
    }
}
