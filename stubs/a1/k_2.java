/* Stand-in: Compose text's TextAlign (a value class, boxed) under its minified name: the value, which nothing lays out. */
package a1;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
