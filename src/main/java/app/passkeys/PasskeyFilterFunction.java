/*
 * Applies the passkey search. It takes a collection of TokenPasskeys and a search string, keeps in
 * each token only the passkeys whose username or domain contains the string (ignoring case), and
 * drops tokens left with none. The result goes to the view model's tokenPasskeys through j. The
 * three-argument entry point a builds a fresh instance for each call and runs it at once.
 */
package app.passkeys;

import L2.i_2;

import U2.f;

import i3.U_2;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PasskeyFilterFunction extends i_2 implements f {
    public Collection tokenPasskeys;
    public String searchText;
    public final PasskeyViewModel viewModel;

    public PasskeyFilterFunction(PasskeyViewModel passkeyViewModel, Continuation dVar) {
        super(3, dVar);
        this.viewModel = passkeyViewModel;
    }

    @Override
    public final Object a(Object list, Object str, Object dVar) {
        // Each call gets a new instance holding its own list and text, so this instance's fields
        // are never reused between calls.
        PasskeyFilterFunction passkeyFilterFunction = new PasskeyFilterFunction(this.viewModel, (Continuation) dVar);
        passkeyFilterFunction.tokenPasskeys = (Collection) list;
        passkeyFilterFunction.searchText = (String) str;
        kotlin.Unit unit = F2.p_2.a;
        passkeyFilterFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        V5.g_2.O(obj);
        Collection tokenPasskeys = this.tokenPasskeys;
        String searchText = this.searchText;
        U_2 tokenHolder = this.viewModel.tokenPasskeys;
        // Blank text, whether empty or whitespace only, skips filtering, and the whole collection
        // goes through G2.n_2.C0 instead.
        if (!StringsKt.isBlank(searchText)) {
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            for (TokenPasskeys tokenPasskeys2 : (Iterable<TokenPasskeys>) tokenPasskeys) {
                Iterable passkeys = tokenPasskeys2.passkeys;
                ArrayList arrayList2 = new ArrayList();
                for (Object next : passkeys) {
                    Passkey passkey = (Passkey) next;
                    if (StringsKt.contains(passkey.username, searchText, true) || StringsKt.contains(passkey.domain, searchText, true)) {
                        arrayList2.add(next);
                    }
                }
                // Example: with text "ali", a token whose passkeys have usernames alice and bob is
                // kept with only alice, while a token with no match becomes null and is not added.
                TokenPasskeys tokensOperation = !arrayList2.isEmpty() ? TokenPasskeys.copyWithPasskeys(tokenPasskeys2, arrayList2) : null;
                if (tokensOperation != null) {
                    arrayList.add(tokensOperation);
                }
            }
        } else {
            list = G2.n_2.C0((Iterable) tokenPasskeys);
        }
        tokenHolder.j(null, list);
        return F2.p_2.a;
    }
}
