/* Stand-in: Compose's KeyInfo (a group's key and data key) under its minified name. */
package U;

public final class V_2 {
    public final int a;
    public final Object b;

    public V_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
