/* Stand-in: kotlinx.coroutines' BufferOverflow under its minified name; real() is the library's value. */
package h3;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public kotlinx.coroutines.channels.BufferOverflow real() {
        return kotlinx.coroutines.channels.BufferOverflow.valueOf(name());
    }
}
