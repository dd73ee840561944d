/*
 * Six shared KeySize instances, created once by the static block, each wrapping a fixed int;
 * PrivateKey2 and PublicKey2 take one to tag their key.
 */
package app.keys;

public final class KeySize {
    public static final KeySize level1;
    public static final KeySize level2;
    public static final KeySize level3;
    public static final KeySize level4;
    public static final KeySize level5;
    public static final KeySize level6;
    public final int size;
    static {
        level1 = new KeySize(897);
        level2 = new KeySize(1039);
        level3 = new KeySize(1184);
        level4 = new KeySize(1349);
        level5 = new KeySize(1455);
        level6 = new KeySize(1847);
    }

    /**
     * Public, so sizes beyond the six constants can also be created.
     */
    public KeySize(int size) {
        this.size = size;
    }
}
