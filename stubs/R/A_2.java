/* Stand-in: material3's CardColors under its minified name: the container color; a is its copy with another container color. */
package R;

public final class A_2 {
    public final long containerColor;

    public A_2(long containerColor) {
        this.containerColor = containerColor;
    }

    public static A_2 a(A_2 colors, long containerColor) {
        return new A_2(containerColor);
    }
}
