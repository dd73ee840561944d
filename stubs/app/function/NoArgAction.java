/* Stand-in: Kotlin's Function0 under a renamed name; functions.NoArgAction carries it. */
package app.function;

public interface NoArgAction extends functions.NoArgAction {
}
