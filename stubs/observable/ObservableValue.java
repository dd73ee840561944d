/* Stand-in: Compose's State under a renamed name; runtime.ValueState carries the members. */
package observable;

public interface ObservableValue extends U.T0_2 {
}
