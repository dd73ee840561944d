/*
 * Routes an untyped interrupt result to CcidInterruptMonitor according to kind: kind 0 treats it
 * as a ReceiveResult and dispatches it, while any other kind treats it as a Throwable and reports
 * an error. A result of the wrong type throws ClassCastException.
 */
package ru.ralvitor.rtcore.usb.ccid;

import androidx.annotation.NonNull;

import ru.ralvitor.rtcore.exception.CcidException;
import ru.ralvitor.rtcore.usb.ccid.message.InterruptReceiver;

public final class InterruptResultDispatcher {
    public final int kind;
    public final @NonNull CcidInterruptMonitor monitor;

    public InterruptResultDispatcher(@NonNull CcidInterruptMonitor monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    public final void dispatch(final Object result) throws CcidException {
        final CcidInterruptMonitor m = monitor;
        switch (kind) {
            default:
                CcidInterruptMonitor.reportInterruptError(m, (Throwable) result);
                break;
            case 0:
                CcidInterruptMonitor.dispatchReceiveResult(m, (InterruptReceiver.ReceiveResult) result);
                break;
        }
    }
}
