/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * composer. Kind 0 calls PasswordInput.PasswordField, kind 1 calls CommonComposables.LabeledInput,
 * and any other kind calls HapticContent.HapticButton. Because the fields are typed as Object,
 * their meaning changes with kind: text is a String for kinds 0 and 1 but a NoArgAction for the
 * button, and modifier holds a String for kind 1.
 */
package app.password;

import functions.Callback;
import functions.Function2;
import functions.NoArgAction;

import runtime.Composer;
import runtime.ComposerOps;

import lang.Unit;

import material.ButtonColors;
import material.TextFieldStyle;

import components.CommonComposables;

import lambdas.ComposableLambda;

import ui.Modifier;

import app.haptic.HapticContent;

public final class PasswordFieldContent implements Function2 {
    public final int kind;
    public final Object text;
    public final Object modifier;
    public final boolean enabled;
    public final Object onChange;
    public final Object colors;
    public final int flags;

    /**
     * General constructor. The caller must supply values whose runtime types match the casts for
     * the chosen kind, or invoke throws ClassCastException.
     */
    public PasswordFieldContent(Object text, Object modifier, boolean enabled, Object onChange, Object colors, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onChange = onChange;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 derives its changed flags from a fixed constant and passes flags
                // separately as the last argument. The other kinds fold flags into their changed
                // flags instead.
                changedFlags = ComposerOps.updateChangedFlags(24625);
                PasswordInput.PasswordField((String) this.text, (Callback) this.onChange, this.enabled, (Modifier) this.modifier, this.colors, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
                CommonComposables.LabeledInput((String) this.text, (String) this.modifier, this.enabled, (Callback) this.onChange, (TextFieldStyle) this.colors, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = ComposerOps.updateChangedFlags(this.flags | 1);
                HapticContent.HapticButton((NoArgAction) this.text, (Modifier) this.modifier, this.enabled, (ButtonColors) this.onChange, (ComposableLambda) this.colors, composer3, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 0 and takes the PasswordField arguments in their call order; the sixth argument
     * is not stored.
     */
    public PasswordFieldContent(String text, Callback onChange, boolean enabled, Modifier modifier, Object colors, int unused, int flags) {
        this.kind = 0;
        this.text = text;
        this.onChange = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
    }
}
