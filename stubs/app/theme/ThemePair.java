/* Stand-in, part of the one Compose stand-in: Compose animation's TwoWayConverter under a renamed name. */
package app.theme;

import kotlin.jvm.functions.Function1;

public final class ThemePair {
    public final Function1<Object, Object> toVector;
    public final Function1<Object, Object> fromVector;

    public ThemePair(Function1<Object, Object> toVector, Function1<Object, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
