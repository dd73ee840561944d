/*
 * Maps a ReaderData to its index so getAvailableIndex can stream the indices in use; any other
 * type fails the cast.
 */
package ru.ralvitor.rtcore.reader;

import java.util.function.ToIntFunction;

public final class ReaderIndexFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object readerData) {
        return AllPcscReaderManagerImpl.getReaderIndex((AllPcscReaderManagerImpl.ReaderData)readerData);
    }
}
