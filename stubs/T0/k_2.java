/* Stand-in: Compose text's FontWeight under its minified name (part of the one Compose stand-in); e is Medium (500). */
package T0;

public final class k_2 {
    public static final k_2 e = new k_2(500);
    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }
}
