package ru.ralvitor.rtcore.reader.state;

/**
 * Attaches one observer to several observables and detaches it from all of them in one call.
 */
public interface Subscriber {
    void subscribe(Observable o);

    void unsubscribeAll();
}
