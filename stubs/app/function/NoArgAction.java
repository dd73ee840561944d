/* Stand-in: Kotlin's Function0 under a second renamed name; functions.NoArgAction (kotlin.jvm.functions.Function0) carries it. */
package app.function;

public interface NoArgAction extends functions.NoArgAction {
}
