/*
 * Continuation object for a suspending Bluetooth-connect permission check; it stores the resumed
 * value and calls checkBluetoothConnect again with itself.
 */
package app.locks;

import bluetooth.permission.PermissionCheck;

public final class SuspendContinuation extends L2.c_2 {
    public PermissionCheck next;
    public Object result;
    public int label;
    public final PermissionCheck target;

    public SuspendContinuation(PermissionCheck permissionCheck, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.target = permissionCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and passes this same object back as the continuation when
        // re-entering the check.
        this.label |= Integer.MIN_VALUE;
        return this.target.checkBluetoothConnect(null, this);
    }
}
