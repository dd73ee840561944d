/* Stand-in: a library's id comparison under a renamed holder. */
package timing;

public final class TimeRanges {
    private TimeRanges() {
    }

    public static boolean matches(long id, long other) {
        return id == other;
    }
}
