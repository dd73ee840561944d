// Stand-in: an R8-merged static holder under a renamed name; concat is Kotlin's outlined three-part string template.
package util;

public final class Util {
    private Util() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
