/*
 * Records every argument of one PasskeyList call, so that invoke repeats that call with the
 * composer it is given and ignores its second argument.
 */
package app.startscreen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/** Composes ComposeUtils.PasskeyList again with the same arguments (its restart scope). */
public final class PasskeyListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final LayoutWeightElement weight;
    private final List passkeys;
    private final kotlin.jvm.functions.Function1 onEvent;
    private final kotlin.jvm.functions.Function2 onItemEvent;
    /**
     * In StartScreenBody's direct call, these two positions hold hasSelection and whether
     * searchQuery is non-blank.
     */
    private final boolean hintHidden;
    private final boolean searchActive;
    /**
     * The flags value of the recorded call; invoke passes it on with the lowest bit set, so 0
     * becomes 1.
     */
    private final int changed;

    public PasskeyListRestart(LayoutWeightElement weight, List passkeys, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function2 onItemEvent,
            boolean hintHidden, boolean searchActive, int changed) {
        this.weight = weight;
        this.passkeys = passkeys;
        this.onEvent = onEvent;
        this.onItemEvent = onItemEvent;
        this.hintHidden = hintHidden;
        this.searchActive = searchActive;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.ComposeUtils.PasskeyList(weight, passkeys, onEvent, onItemEvent, hintHidden, searchActive,
                (U.r_2) composer, U.z_2.C(changed | 1));
        return F2.p_2.a;
    }
}
