package lockstate;

/** LockState under another name: app.lock.LockState carries the constants. */
public interface LockState {
    LockState ENABLED = app.lock.LockState.ENABLED;
    LockState DISABLED = app.lock.LockState.DISABLED;
    LockState NOT_AVAILABLE = app.lock.LockState.NOT_AVAILABLE;
}
