/* Stand-in: Compose's MutableState under its minified name; runtime.ValueState carries the members. */
package U;

public interface e0_2 extends T0_2, app.coroutines.PinVerifier {
}
