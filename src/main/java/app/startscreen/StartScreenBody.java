package app.startscreen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.passkeys.Passkey;
import app.passkeys.TokenPasskeys;
import app.passkeys.TokenSelectedEvent;
import app.password.ComposeUtils;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The start screen's body: the passkeys grouped by token (ComposeUtils.PasskeyList); a long press on a passkey selects
 * its token (TokenSelectedEvent). The hint hides while there is a selection; the empty text tells a search from none.
 */
public final class StartScreenBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final boolean hasSelection;
    private final kotlin.jvm.functions.Function1 onUiEvent;
    private final List passkeys;
    private final boolean apiPresent;
    private final String searchQuery;

    public StartScreenBody(boolean hasSelection, kotlin.jvm.functions.Function1 onUiEvent, List passkeys, boolean apiPresent, String searchQuery) {
        this.hasSelection = hasSelection;
        this.onUiEvent = onUiEvent;
        this.passkeys = passkeys;
        this.apiPresent = apiPresent;
        this.searchQuery = searchQuery;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        Object onItemEvent = composer.K();
        if (onItemEvent == U.l_2.a || composer.h(onUiEvent)) {
            onItemEvent = (kotlin.jvm.functions.Function2) (tokenPasskeys, passkey) ->
                    onUiEvent.invoke(new TokenSelectedEvent((TokenPasskeys) tokenPasskeys, (Passkey) passkey));
            composer.g0(onItemEvent);
        }
        ComposeUtils.PasskeyList(new LayoutWeightElement(), passkeys, onUiEvent, (kotlin.jvm.functions.Function2) onItemEvent, hasSelection,
                !StringsKt.isBlank(searchQuery), composer, 0);
        return F2.p_2.a;
    }
}
