// Stand-in: an R8-merged static holder under the minified name p3.a_2; d is Kotlin's outlined three-part string
// template, g Compose's set-composite-key-hash.
package p3;

public final class a_2 {
    private a_2() {
    }

    /** first + second + third */
    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    /** Compose's set-composite-key-hash: the hash is remembered; with no layout node there is nothing to set. */
    public static void g(int hash, U.r_2 composer, int key, E0.h_2 setter) {
        composer.g0(hash);
    }
}
