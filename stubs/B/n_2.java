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

    /** The number between two texts, as a builder to append to. */
    public static StringBuilder k(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
