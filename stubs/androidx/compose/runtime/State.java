/* Stand-in: Compose's State (one Compose stand-in); runtime.ValueState carries the members. */
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
