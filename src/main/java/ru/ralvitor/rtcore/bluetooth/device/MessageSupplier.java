/*
 * Builds a log line only when get is called: kind 0 casts source to BadDataBtException and returns
 * its message, and any other kind casts source to Intent and returns onReceive(intent). A source
 * of the wrong type fails with ClassCastException.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.content.Intent;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;

import locks.LogMessageSupplier;

/**
 * Позволяет не вызывать длительные и не очень методы, если в логах не пишется отладочная информация
 */
public final class MessageSupplier implements LogMessageSupplier {

    public final int kind;
    public final Object source;

    public MessageSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String get() {
        switch(kind) {
            case 0:
                return ((BadDataBtException) source).getMessage();
            default:
                final Intent intent = (Intent) source;
                return "onReceive(" + intent + ")";
        }
    }
}
