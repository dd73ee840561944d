/* Stand-in: Compose foundation's DeadKeyCombiner (one Compose stand-in): the dead key waiting for the next character. */
package app.coroutines;

public final class DeadKeyCombiner {
    public Integer pendingDeadKey;
}
