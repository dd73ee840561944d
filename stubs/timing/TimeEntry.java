/* Stand-in: a library's entry keyed by an id, enabled or not, under a renamed name. */
package timing;

public final class TimeEntry {
    public final long id;
    public final boolean enabled;

    public TimeEntry(long id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
