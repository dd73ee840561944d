/* Stand-in: Compose's MutableState (one Compose stand-in); runtime.ValueState carries the members. */
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
