/* Stand-in: Compose graphics' SolidColor brush under the name R8 merged it into (part of the one Compose stand-in): its packed color. */
package app.graphics.canvas;

public final class J_2 {
    public final long a;

    public J_2(long color) {
        this.a = color;
    }
}
