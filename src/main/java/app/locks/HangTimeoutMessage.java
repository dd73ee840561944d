/*
 * Supplies a fixed hang-timeout log text on demand and, as x_2, passes float values through
 * unchanged.
 */
package app.locks;

import app.theme.x_2;

public final class HangTimeoutMessage implements MessageSupplier, x_2 {
    // Identity mapping: returns the input unchanged
    @Override
    public float a(float value) {
        return value;
    }

    @Override
    public String get() {
        return "Hang detected after timeout: 500, applying recover action";
    }
}
