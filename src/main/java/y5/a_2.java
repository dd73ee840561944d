package y5;

/** LockState under its minified name: app.lock.LockState carries the constants. */
public interface a_2 {
    a_2 ENABLED = app.lock.LockState.ENABLED;
    a_2 DISABLED = app.lock.LockState.DISABLED;
    a_2 NOT_AVAILABLE = app.lock.LockState.NOT_AVAILABLE;
}
