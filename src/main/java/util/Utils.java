package util;

/** Bit helpers of the T=1 block builders. */
public final class Utils {
    private Utils() {
    }

    /** Bit number {@code bit} (1 is the lowest) when {@code set}, else 0. */
    public static int bitMask(int bit, boolean set) {
        return set ? 1 << (bit - 1) : 0;
    }
}
