/* Stand-in: Compose's MutableState under a renamed name; runtime.ValueState carries the members. */
package runtime;

public interface MutableState extends State, androidx.compose.runtime.MutableState<Object> {
}
