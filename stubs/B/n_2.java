package B;

/**
 * Stand-in: an R8-merged static holder of Kotlin string helpers. Members are added one per block as callers
 * need them.
 */
public class n_2 {

    /** The three parts joined, the class by its toString. */
    public static String f(String prefix, Class type, String suffix) {
        return prefix + type + suffix;
    }
}
