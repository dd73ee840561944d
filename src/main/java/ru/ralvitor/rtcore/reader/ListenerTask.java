/*
 * Carries one deferred Listener callback, which AllPcscReaderManagerImpl posts to the main thread.
 * The kind selects both the call and the argument's type. Kinds 0 and 1 take a ReaderData and
 * report its name as added, either replayed for a new listener or for a fresh reader.
 */
package ru.ralvitor.rtcore.reader;

public final class ListenerTask implements Runnable {
    public final AllPcscReaderManager.Listener _listener;
    public final Object _argument;
    public final int _kind;

    public ListenerTask(AllPcscReaderManager.Listener __listener, Object __argument, int __kind) {
        this._kind = __kind;
        this._listener = __listener;
        this._argument = __argument;
    }

    @Override
    public final void run() {
        switch (_kind) {
            case 0: {
                final AllPcscReaderManagerImpl.ReaderData _readerData = (AllPcscReaderManagerImpl.ReaderData)_argument;
                AllPcscReaderManagerImpl.notifyExistingReader(_listener, _readerData);
                break;
            }
            case 1: {
                final AllPcscReaderManagerImpl.ReaderData _readerData = (AllPcscReaderManagerImpl.ReaderData)_argument;
                AllPcscReaderManagerImpl.notifyReaderAdded(_listener, _readerData);
                break;
            }
            // Kind 2 and any other value land here, with a String reader name reported as removed.
            // An argument of the wrong type for its kind fails with ClassCastException when run.
            default: {
                final String _readerName = (String)_argument;
                AllPcscReaderManagerImpl.notifyReaderRemoved(_listener, _readerName);
            }
        }
    }
}
