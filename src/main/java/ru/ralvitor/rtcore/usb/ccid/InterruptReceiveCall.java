/*
 * Adapts an InterruptReceiver to Callable so that one receiveInterrupt call can run wherever a
 * task is expected, returning its result untyped.
 */
package ru.ralvitor.rtcore.usb.ccid;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import ru.ralvitor.rtcore.usb.ccid.message.InterruptReceiver;

public final class InterruptReceiveCall implements Callable {
    public final @NonNull InterruptReceiver receiver;

    public InterruptReceiveCall(@NonNull InterruptReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object call() { return receiver.receiveInterrupt(); }
}
