/*
 * Builds log text only when get is called. Kind 0 describes a removed PcscReader, kind 1 an added
 * one, and any other kind an opened Handle. An argument of the wrong type for its kind throws
 * ClassCastException from get.
 */
package ru.ralvitor.rtcore.reader;

import ru.ralvitor.rtcore.handle.Handle;

import app.locks.MessageSupplier;

public final class LogMessageSupplier implements MessageSupplier {
    public final int _kind;
    public final Object _argument;

    public LogMessageSupplier(int __kind, Object __argument) {
        _kind = __kind;
        _argument = __argument;
    }

    @Override
    public final String get() {
        switch (_kind) {
            case 0: return AllPcscReaderManagerImpl.describeRemovedReader((PcscReader)_argument);
            case 1: return AllPcscReaderManagerImpl.describeAddedReader((PcscReader)_argument);
            default: return AllPcscReaderManagerImpl.describeOpenedHandle((Handle)_argument);
        }
    }
}
