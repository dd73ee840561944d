/* Stand-in: Compose graphics' RectangleShape under the name R8 merged it into (part of the one Compose stand-in); a is the shape. */
package app.graphics.canvas;

public final class E_2 implements H_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }
}
