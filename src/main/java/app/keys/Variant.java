/*
 * Six stateless marker instances created once; with no fields and no equals override they differ
 * only by identity, and CompactPublicKey and FullPrivateKey take one as their tag.
 */
package app.keys;

public final class Variant {
    public static final Variant variant1;
    public static final Variant variant2;
    public static final Variant variant3;
    public static final Variant variant4;
    public static final Variant variant5;
    public static final Variant variant6;
    static {
        variant1 = new Variant();
        variant2 = new Variant();
        variant3 = new Variant();
        variant4 = new Variant();
        variant5 = new Variant();
        variant6 = new Variant();
    }
}
