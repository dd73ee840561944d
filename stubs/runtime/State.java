/* Stand-in: Compose's State under a renamed name; runtime.ValueState carries the members. */
package runtime;

public interface State extends androidx.compose.runtime.State<Object> {
}
