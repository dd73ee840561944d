/* Stand-in: Room's JournalMode under a renamed name. */
package persistence;

public enum JournalingMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
