/* Stand-in: Kotlin's Function0 under a second renamed name; functions.NoArgAction (U2.a_2) carries it. */
package app.function;

public interface NoArgAction extends functions.NoArgAction {
}
