/* Stand-in: a key selector (Kotlin's Function1, see functions.Callback) under a renamed name; keyOf hands on to invoke. */
package keys;

public interface KeySelector extends functions.Callback {
    default Object keyOf(Object value) {
        return invoke(value);
    }
}
