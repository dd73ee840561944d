// Stand-in: an R8-merged static holder under the minified name p3.a_2; d is Kotlin's outlined three-part string template.
package p3;

public final class a_2 {
    private a_2() {
    }

    /** first + second + third */
    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
