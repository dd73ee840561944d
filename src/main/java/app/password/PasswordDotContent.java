/*
 * Captures the arguments for one PasswordInput.PasswordDot call and replays them when invoked with
 * a composer. The integer the caller passes is unboxed but ignored. The changed flags always come
 * from the constant 1 through ComposerOps.updateChangedFlags, whatever the caller supplied.
 */
package app.password;

import functions.Function2;

import runtime.Composer;
import runtime.ComposerOps;

import lang.Unit;

import ui.Modifier;

public final class PasswordDotContent implements Function2 {
    public final boolean active;
    public final boolean filled;
    public final Modifier modifier;
    public final float size;

    public PasswordDotContent(boolean filled, boolean active, float size, Modifier modifier, int unused) {
        this.filled = filled;
        this.active = active;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposerOps.updateChangedFlags(1);
        PasswordInput.PasswordDot(this.filled, this.active, this.size, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
