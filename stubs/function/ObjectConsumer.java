/* Stand-in: java.util.function.Consumer as R8's desugared lambdas implement it, under a renamed name, extending the real one. */
package function;

public interface ObjectConsumer extends java.util.function.Consumer<Object> {
}
