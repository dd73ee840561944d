/*
 * Holds the state behind the passkey screen and applies user events to it. Invalidation tracking
 * on the passkeys table, a TokenPasskeysQuery and the repository are chained into filteredTokens.
 * tokenPasskeys holds the list that selection handlers and the search filter replace, each time
 * with a new list of TokenPasskeys. Passkeys can be selected in only one token at a time, the one
 * named by selectedTokenId; passkeys of every other token go through disableSelection. onEvent
 * forwards sync, create, get and delete requests to eventHandler, and updateAllSelected keeps
 * allSelected in step after single-passkey changes.
 */
package app.passkeys;

import androidx.lifecycle.ViewModel;

import i3.U_2;

import kotlin.jvm.internal.Intrinsics;

import app.nav.PublicKeyCredentialActivityCallbacks;

import passkey.sources.PasskeyRepository;

import passkey.sources.PasskeyFlow;

import passkey.queries.TokenPasskeysQuery;

import app.datastore.FlowBuilderWrapper;

import app.attest.SignedKeyHolder;

import app.attest.KeyDescriptor;

import app.attest.PublicKeyHolder;

import options.CreationOptions;

import app.webauthn.UserEntity;

import app.webauthn.RelyingParty;

import app.actions.ActionType;

import app.availability.AvailabilityChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class PasskeyViewModel extends ViewModel {
    /**
     * Starts FALSE; after a token or passkey selection it is true exactly when every passkey of
     * the selected token is SELECTED.
     */
    public final U_2 allSelected;
    public final i3.D_2 filteredTokens;
    public final U_2 isAvailable;
    public final kotlin.jvm.functions.Function2 eventHandler;
    /**
     * Starts NONE. ConfirmDeleteEvent sets DELETE_PASSKEYS, and DeleteSelectedEvent or
     * CancelDeleteEvent sets it back to NONE.
     */
    public final U_2 pendingAction;
    public final PasskeyRepository repository;
    public final PublicKeyCredentialActivityCallbacks navigation;
    /**
     * Null until a TokenSelectedEvent arrives, and set back to null by DeselectAllEvent; while it
     * is null, ToggleAllEvent, PasskeySelectedEvent and updateAllSelected do nothing.
     */
    public String selectedTokenId;


    public final U_2 selectedPasskey;
    /**
     * Every selection handler reads the current list, builds a new list and writes it back through
     * j, so the list it read is not edited in place.
     */
    public final U_2 tokenPasskeys;
    public final U_2 searchQuery;
    public final PasskeyFlow selectedPasskeysFlow;


    public PasskeyViewModel(PasskeyRepository passkeyRepository, AvailabilityChecker availabilityChecker, PublicKeyCredentialActivityCallbacks passkeyCallbacks, kotlin.jvm.functions.Function2 function2, KeyDescriptor keyDescriptor) {
        this.repository = passkeyRepository;
        this.navigation = passkeyCallbacks;
        this.eventHandler = function2;
        // Placeholder with empty strings and an empty rawId until a key descriptor or a back event
        // replaces it.
        this.selectedPasskey = i3.I_2.c(new Passkey("", "", new byte[0], null, false, 56));
        this.allSelected = i3.I_2.c(Boolean.FALSE);
        this.pendingAction = i3.I_2.c(PendingAction.NONE);
        // availabilityChecker.check() runs only here; nothing else in this class reads the checker
        // again.
        this.isAvailable = i3.I_2.c(availabilityChecker.check());

        // Observe the "passkeys" table: resolve its name (and views over it) to table ids
        X1.t_2 database = passkeyRepository.getDatabase().database;
        String[] tables = {"passkeys"};
        TokenPasskeysQuery query = new TokenPasskeysQuery(0);
        X1.g_2 invalidationTracker = database.d();
        String[] tableNames = Arrays.copyOf(tables, 1);
        Intrinsics.checkNotNullParameter(tableNames, "tables");
        X1.I_2 trackerImpl = invalidationTracker.b;
        H2.i_2 resolvedTables = new H2.i_2();
        // The first loop does not use index; it starts the second loop at zero.
        int index = 0;
        for (String table : tableNames) {
            // Names are matched in lowercase against trackerImpl.c. A hit adds every name in that
            // set instead of the table itself, and a miss adds the name as given; for example,
            // with no entry for passkeys the set holds just passkeys.
            LinkedHashMap viewTables = trackerImpl.c;
            String lowerName = table.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            Set set = (Set) viewTables.get(lowerName);
            if (set != null) {
                resolvedTables.addAll((Collection) set);
            } else {
                resolvedTables.add(table);
            }
        }
        String[] resolvedNames = (String[]) V5.g_2.t(resolvedTables).toArray(new String[0]);
        int length = resolvedNames.length;
        int[] tableIds = new int[length];
        for (; index < length; index++) {
            String table = resolvedNames[index];
            LinkedHashMap tableIdLookup = trackerImpl.f_2;
            String lowerName = table.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            // Each resolved name is matched in lowercase against trackerImpl.f_2. A missing id
            // throws IllegalArgumentException naming the table, so an unknown name fails in the
            // constructor, and tableIds stays aligned with resolvedNames by position.
            Integer tableId = (Integer) tableIdLookup.get(lowerName);
            if (tableId == null) {
                throw new IllegalArgumentException("There is no table with name ".concat(table));
            }
            tableIds[index] = tableId;
        }
        F2.h_2 resolved = new F2.h_2(resolvedNames, tableIds);
        String[] resolvedTableNames = (String[]) resolved.d;
        int[] resolvedTableIds = (int[]) resolved.e;
        Intrinsics.checkNotNullParameter(resolvedTableNames, "resolvedTableNames");
        Intrinsics.checkNotNullParameter(resolvedTableIds, "tableIds");
        // The names and ids go into the H.c_2 block, whose output is chained with the database and
        // query, then the repository, into filteredTokens; that flow is bound to this model's
        // scope and starts from G2.y_2.d.
        H.c_2 observerBlock = new H.c_2(trackerImpl, resolvedTableIds, resolvedTableNames, null, 9);
        i3.g_2 invalidations = i3.I_2.f(new FlowBuilderWrapper(observerBlock), -1);
        Z1.i_2 queryFlow = new Z1.i_2(invalidations, database, query);
        PasskeyFlow flow = new PasskeyFlow(0, queryFlow, passkeyRepository);
        this.filteredTokens = i3.I_2.n(new FlowBuilderWrapper(flow, 1), androidx.lifecycle.Q_2.j(this), new i3.Q_2(), G2.y_2.d);
        this.tokenPasskeys = i3.I_2.c(G2.w_2.d);
        this.searchQuery = i3.I_2.c("");
        // tokenPasskeys must be assigned before this line: built earlier, this flow would receive
        // the field while it is still null.
        this.selectedPasskeysFlow = new PasskeyFlow(2, this.tokenPasskeys, this);

        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.Q_2.j(this);
        kotlin.coroutines.CoroutineContext coroutineContext = f3.G_2.a;

        // Two PasskeyInit objects, told apart by 0 and 1, are passed to f3.z_2.t with this model's
        // scope and the f3.G_2.a context, only after every field above is set.
        f3.z_2.t(
                scope,
                coroutineContext,
                new PasskeyInit(this, null, 0),
                2
        );

        f3.z_2.t(
                androidx.lifecycle.Q_2.j(this),
                coroutineContext,
                new PasskeyInit(this, null, 1),
                2
        );


        // A SignedKeyHolder preloads selectedPasskey with the relying party id, the user name and
        // CREATE_PASSKEY. A PublicKeyHolder is wrapped with this model in an H.c_2 and passed to
        // f3.z_2.t. A null descriptor does nothing, and any other type throws
        // NoWhenBranchMatchedException.
        if (keyDescriptor instanceof SignedKeyHolder) {
            CreationOptions credential = ((SignedKeyHolder) keyDescriptor).keyPair;
            String id = credential.rp.id;
            String userName = credential.getUser().name;

            this.selectedPasskey.j(null, new Passkey(id, userName, new byte[0], ActionType.CREATE_PASSKEY, false, 40));
        } else if (keyDescriptor instanceof PublicKeyHolder) {
            PublicKeyHolder publicKeyHolder = (PublicKeyHolder) keyDescriptor;

            f3.z_2.t(
                    androidx.lifecycle.Q_2.j(this),
                    null,
                    new H.c_2(publicKeyHolder, this, null, 13),
                    3
            );
        } else if (keyDescriptor != null) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Flattens the passkeys of all tokens, not only the selected one, and keeps those with status
     * SELECTED in token order, then list order. Example: tokens holding [A selected, B] and [C
     * selected] give [A, C], and an empty list gives an empty result.
     */
    public static ArrayList selectedPasskeys(List list) {
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((TokenPasskeys) it.next()).passkeys);
        }

        ArrayList arrayList2 = new ArrayList<>();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((Passkey) next).status == PasskeyStatus.SELECTED) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }



    /**
     * Recomputes allSelected for the token named by selectedTokenId, returning without change when
     * no token is selected or no entry in tokenPasskeys has that id.
     */
    public final void updateAllSelected() {
        TokenPasskeys toksens;
        String str = this.selectedTokenId;
        if (str == null) {
            return;
        }
        Iterator it = ((Iterable) this.tokenPasskeys.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                toksens = null;
                break;
            } else {
                Object next = it.next();
                if (Intrinsics.areEqual(((TokenPasskeys) next).tokenData.id, str)) {
                    toksens = (TokenPasskeys) next;
                    break;
                }
            }
        }
        TokenPasskeys toksens2 = toksens;
        if (toksens2 == null) {
            return;
        }
        List passkeys = toksens2.passkeys;
        int i = 0;
        if (!passkeys.isEmpty()) {
            Iterator it2 = passkeys.iterator();
            while (it2.hasNext()) {
                // Throws ArithmeticException only if the counter wraps negative, which takes more
                // than Integer.MAX_VALUE selected passkeys.
                if (((Passkey) it2.next()).status == PasskeyStatus.SELECTED && ++i < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Example: three passkeys with two selected gives 2 != 3, so false; a token with no
        // passkeys gives 0 == 0, so allSelected becomes true.
        boolean bl = i == passkeys.size();
        U_2 sVar = this.allSelected;
        sVar.getClass();
        sVar.j(null, Boolean.valueOf(bl));
    }

    /**
     * Clears the token choice and allSelected, then rebuilds every token with each of its passkeys
     * passed through deselect.
     */
    public final void deselectAll() {
        this.selectedTokenId = null;
        U_2 sVar = this.allSelected;
        sVar.getClass();
        sVar.j(null, Boolean.FALSE);
        U_2 sVar2 = this.tokenPasskeys;
        Iterable iterable = (Iterable) sVar2.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            TokenPasskeys toksens = (TokenPasskeys) it.next();
            Iterable b = toksens.passkeys;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(b, 10));
            Iterator it2 = b.iterator();
            while (it2.hasNext()) {
                Passkey passkey = (Passkey) it2.next();
                Intrinsics.checkNotNullParameter(passkey, "it");
                arrayList2.add(passkey.deselect());
            }
            arrayList.add(TokenPasskeys.copyWithPasskeys(toksens, arrayList2));
        }
        sVar2.getClass();
        sVar2.j(null, arrayList);
    }

    /**
     * Singleton events are matched with equals and data-carrying events with instanceof; an event
     * that matches neither throws NoWhenBranchMatchedException.
     */
    public final void onEvent(PasskeyEvent passkeyEvent) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(passkeyEvent, "event");
        // Sync is forwarded with a null payload and also resets searchQuery to empty text.
        if (passkeyEvent.equals(SyncToken.INSTANCE)) {
            this.eventHandler.invoke(ActionType.SYNC_TOKEN, null);
            this.searchQuery.getClass();
            this.searchQuery.j(null, "");
            return;
        }
        if (passkeyEvent.equals(CreatePasskeyEvent.INSTANCE)) {
            this.eventHandler.invoke(ActionType.CREATE_PASSKEY, null);
            return;
        } else if (passkeyEvent.equals(GetPasskeyEvent.INSTANCE)) {
            this.eventHandler.invoke(ActionType.GET_PASSKEY, null);
            return;
        } else if (passkeyEvent.equals(BackEvent.INSTANCE)) {
            // selectedPasskey is replaced with a Passkey.copy of its current value before
            // onActivityFinish is invoked.
            U_2 sVar = this.selectedPasskey;
            sVar.j(null, Passkey.copy((Passkey) sVar.getValue(), null, 47));
            this.navigation.onActivityFinish.invoke();
            return;
        } else {
            if (passkeyEvent.equals(DeselectAllEvent.INSTANCE)) {
                deselectAll();
                return;
            }
            if (passkeyEvent.equals(ToggleAllEvent.INSTANCE)) {
                // Toggle needs a selected token. It flips allSelected and applies the new value to
                // every passkey of that token.
                String str2 = this.selectedTokenId;
                if (str2 == null) {
                    return;
                }
                U_2 sVar2 = this.allSelected;
                boolean z = !((Boolean) sVar2.getValue()).booleanValue();
                U_2 sVar3 = this.tokenPasskeys;
                Iterable iterable = (Iterable) sVar3.getValue();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TokenPasskeys toksens = (TokenPasskeys) it.next();
                    // Only the selected token's passkeys are all selected or all deselected; each
                    // other token's passkeys go through disableSelection.
                    if (Intrinsics.areEqual(toksens.tokenData.id, str2)) {
                        Iterable b = toksens.passkeys;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(b, 10));
                        Iterator it2 = b.iterator();
                        while (it2.hasNext()) {
                            Passkey passkey = (Passkey) it2.next();
                            Intrinsics.checkNotNullParameter(passkey, "passkey");
                            arrayList3.add(z ? passkey.select() : passkey.deselect());
                        }
                        toksens = TokenPasskeys.copyWithPasskeys(toksens, arrayList3);
                    } else {
                        Iterable b2 = toksens.passkeys;
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(b2, 10));
                        Iterator it3 = b2.iterator();
                        while (it3.hasNext()) {
                            Passkey passkey2 = (Passkey) it3.next();
                            Intrinsics.checkNotNullParameter(passkey2, "it");
                            arrayList4.add(passkey2.disableSelection());
                        }
                        toksens = TokenPasskeys.copyWithPasskeys(toksens, arrayList4);
                    }
                    arrayList2.add(toksens);
                }
                sVar3.j(null, arrayList2);
                // allSelected takes the flipped value directly rather than from updateAllSelected,
                // so for a token with no passkeys it still alternates.
                sVar2.j(null, Boolean.valueOf(z));
                return;
            }

            if (passkeyEvent.equals(DeleteSelectedEvent.INSTANCE)) {

                // Collects rawIds of SELECTED passkeys across every token and sends them with
                // DELETE_PASSKEY, even when the list is empty; tokenPasskeys is not changed here.
                ArrayList arrayList5 = selectedPasskeys((List) this.tokenPasskeys.getValue());
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                Iterator it4 = arrayList5.iterator();
                while (it4.hasNext()) {
                    byte[] bArr = ((Passkey) it4.next()).rawId;
                    arrayList6.add(bArr);
                }
                this.eventHandler.invoke(ActionType.DELETE_PASSKEY, arrayList6);
                U_2 sVar4 = this.pendingAction;

                sVar4.j(null, PendingAction.NONE);
                return;
            } else if (passkeyEvent.equals(CancelDeleteEvent.INSTANCE)) {

                U_2 sVar5 = this.pendingAction;

                sVar5.j(null, PendingAction.NONE);
                return;
            } else if (passkeyEvent.equals(ConfirmDeleteEvent.INSTANCE)) {
                U_2 sVar6 = this.pendingAction;

                // Only marks the pending delete; the rawIds are sent later by DeleteSelectedEvent.
                sVar6.j(null, PendingAction.DELETE_PASSKEYS);
                return;
            }else if (!(passkeyEvent instanceof PasskeySelectedEvent)) {
                if (passkeyEvent instanceof TokenSelectedEvent) {
                    TokenSelectedEvent tokenSelectedEvent = (TokenSelectedEvent) passkeyEvent;
                    // The event's token replaces any earlier choice.
                    this.selectedTokenId = tokenSelectedEvent.tokenPasskeys.tokenData.id;
                    Iterable iterable2 = (Iterable) this.tokenPasskeys.getValue();
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it5 = iterable2.iterator();
                    while (it5.hasNext()) {
                        TokenPasskeys toksens2 = (TokenPasskeys) it5.next();
                        if (Intrinsics.areEqual(toksens2.tokenData.id, this.selectedTokenId)) {
                            Iterable b3 = toksens2.passkeys;
                            ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(b3, 10));
                            Iterator it6 = b3.iterator();
                            while (it6.hasNext()) {
                                Passkey passkey3 = (Passkey) it6.next();
                                Intrinsics.checkNotNullParameter(passkey3, "passkey");
                                // rawIds are compared by content with Arrays.equals; this path
                                // only selects the match and never deselects it, unlike
                                // PasskeySelectedEvent.
                                if (Arrays.equals(passkey3.rawId, tokenSelectedEvent.passkey.rawId)) {
                                    passkey3 = passkey3.select();
                                }
                                arrayList8.add(passkey3);
                            }
                            toksens2 = TokenPasskeys.copyWithPasskeys(toksens2, arrayList8);
                        } else {
                            Iterable b4 = toksens2.passkeys;
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(b4, 10));
                            Iterator it7 = b4.iterator();
                            while (it7.hasNext()) {
                                Passkey passkey4 = (Passkey) it7.next();
                                Intrinsics.checkNotNullParameter(passkey4, "it");
                                arrayList.add(passkey4.disableSelection());
                            }
                            toksens2 = TokenPasskeys.copyWithPasskeys(toksens2, arrayList);
                        }
                        arrayList7.add(toksens2);
                    }
                    this.tokenPasskeys.j(null, arrayList7);
                    // Runs after the write, so it counts selections in the new list.
                    updateAllSelected();
                    return;
                } else if (passkeyEvent instanceof SearchQueryChanged) {
                    SearchQueryChanged searchQueryChanged = (SearchQueryChanged) passkeyEvent;
                    U_2 sVar7 = this.searchQuery;

                    sVar7.i(searchQueryChanged.query);
                    return;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                Passkey passkeyH = ((PasskeySelectedEvent) passkeyEvent).passkey;
                // Toggling one passkey needs a selected token; without one the event is ignored.
                String str3 = this.selectedTokenId;
                if (str3 != null) {
                    Iterable<TokenPasskeys> iterable3 = (Iterable) this.tokenPasskeys.getValue();
                    ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    for (TokenPasskeys tokensOperation3 : iterable3) {
                        if (Intrinsics.areEqual(tokensOperation3.tokenData.id, str3)) {
                            Iterable<Passkey> b5 = tokensOperation3.passkeys;
                            ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(b5, 10));
                            for (Passkey passkey5 : b5) {
                                Intrinsics.checkNotNullParameter(passkey5, "passkey");
                                if (Arrays.equals(passkey5.rawId, passkeyH.rawId)) {
                                    // A SELECTED match is deselected and any other status becomes
                                    // selected; the token's other passkeys are kept unchanged.
                                    passkey5 = passkey5.status == PasskeyStatus.SELECTED ? passkey5.deselect() : passkey5.select();
                                }
                                arrayList10.add(passkey5);
                            }
                            tokensOperation3 = TokenPasskeys.copyWithPasskeys(tokensOperation3, arrayList10);
                        } else {
                            Iterable<Passkey> b6 = tokensOperation3.passkeys;
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(b6, 10));
                            for (Passkey passkey6 : b6) {
                                Intrinsics.checkNotNullParameter(passkey6, "it");
                                arrayList.add(passkey6.disableSelection());
                            }
                            tokensOperation3 = TokenPasskeys.copyWithPasskeys(tokensOperation3, arrayList);
                        }
                        arrayList9.add(tokensOperation3);
                    }
                    this.tokenPasskeys.j(null, arrayList9);
                    updateAllSelected();
                    return;
                }
                return;
            }
        }
    }
}
