package ru.ralvitor.rtcore.network.api;

import java.util.Objects;

import ru.ralvitor.rtcore.reader.AllPcscReaderManager;

/** What the server hands to each connection: the manager of all readers. */
public class Parameters {
    private final AllPcscReaderManager mAllReadersManager;

    public Parameters(AllPcscReaderManager allReadersManager) {
        mAllReadersManager = Objects.requireNonNull(allReadersManager);
    }

    public AllPcscReaderManager getAllReadersManager() {
        return mAllReadersManager;
    }
}
