/* Stand-in: Compose foundation's draggable state (one Compose stand-in) under a renamed name; nothing drags here, so a dispatched action is not run. */
package clients;

import callbacks.SuspendCallback;

public class ClientHolder {
    public Object dispatch(Object priority, UserInputAction action, SuspendCallback completion) {
        return kotlin.Unit.INSTANCE;
    }
}
