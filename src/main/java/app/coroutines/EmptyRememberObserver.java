/*
 * An implementation of U.K_2 whose only method, a(), does nothing.
 */
package app.coroutines;

public final class EmptyRememberObserver implements U.K_2 {
    public EmptyRememberObserver() {
    }

    @Override
    public final void a() {
    }
}
