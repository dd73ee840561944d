/* Stand-in: Compose's State under its minified name; runtime.ValueState carries the members. */
package U;

public interface T0_2 extends androidx.compose.runtime.State<Object> {
}
