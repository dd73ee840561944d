// Stand-in: an R8-merged static holder under a renamed name; concat is Kotlin's outlined three-part string template.
package util;

public final class Util {
    private Util() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Compose's set of the composite key hash (as p3.a_2.g): remembers it; there is no node to set it on. */
    public static void applyCompositeKeyHash(int keyHash, runtime.Composer composer, int value, node.NodeSetterFunction setter) {
        composer.updateRememberedValue(value);
    }
}
