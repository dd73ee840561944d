/*
 * Contract for objects that observe several Observables and detach from all at once.
 */
package ru.ralvitor.rtcore.reader.state;

import java.util.Observable;

public interface Subscriber {
    void subscribe(Observable o);

    void unsubscribeAll();
}
