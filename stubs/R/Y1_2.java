/* Stand-in: material3's SheetState under its minified name (part of the one Compose stand-in): c its draggable state, whose d confirms any value change. */
package R;

public final class Y1_2 {
    public final Anchored c = new Anchored();

    public static final class Anchored {
        public final kotlin.jvm.functions.Function1<Object, Object> d = value -> Boolean.TRUE;
    }
}
