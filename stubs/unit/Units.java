/* Stand-in: Compose UI's Constraints readers under a renamed holder, on b1.b_2's packing (16 bits each, 0xffff unbounded). */
package unit;

public final class Units {
    private Units() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static int maxWidth(long constraints) {
        int width = (int) (constraints >>> 16 & 0xffff);
        return width == 0xffff ? Integer.MAX_VALUE : width;
    }
}
