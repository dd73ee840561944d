/*
 * Keeps a numeric kind tag and two untyped slots, first and second, whose meaning is set by the
 * constructor that built the instance. Through these slots one class acts as an edit-batch
 * applier, a key-based equivalence and capping helper, a saved-state restore and save bridge, a
 * database opener, a signature checker, a usage counter and a name-uniqueness checker. Each method
 * casts first and second to the types it needs, so it only works on an instance built with those
 * objects. Some methods write back into the slots; applyEditCommands, for example, stores each
 * result in first for the next call to compare against. After construction, kind is read only by
 * toString.
 */
package app.ralvitor.session;

import keys.KeySelector;

import elements.Elements;
import elements.SessionHandle;

import verify.SignatureVerifier;

import base.ValuePair;

import app.ralvitor.coroutine.CompositeHelper;

import clients.ClientBinder;
import clients.ClientHolder;
import clients.UserInputAction;

import fragments.AnimationHolder;
import fragments.KeyInfoChecks;

import text.SelectionRange;
import text.TextContent;
import text.TextRanges;

import editing.BufferCommand;
import editing.TextBuffer;
import editing.EditResult;

import functions.Callback;
import functions.BiCallback;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import persistence.DatabaseHolder;
import persistence.JournalingMode;

import locks.FileLockHolder;

import navigation.NavRoute;

import reading.BundleReader;

import bundles.BundleFactory;

import androidx.core.util.Pools;

import tokens.TokenSource;

import format.CommandFormatter;

import sql.SqlRunner;

import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.w_2;

import transform.Transformer;
import transform.TransformScope;

import providers.StateSupplier;

import statestore.SavedStateController;

import database.DatabaseConnection;
import database.DatabaseFactory;

import crypto.VerificationException;
import crypto.ErrorCarrier;

import kotlinx.coroutines.channels.SendChannel;

import slots.SlotEvent;

import androidx.core.graphics.Insets;

import handles.ContextTag;
import handles.HandleRegistry;

import observers.ObserverHolder;

import scratch.ScratchBuffer;

import iterators.ElementIterator;

import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import statemachine.LeafState;
import statemachine.LoginAction;
import statemachine.TransitionEntry;
import statemachine.TransitionState;

import sources.InputChannel;
import sources.SourceType;

import callbacks.StateReceiver;
import callbacks.SuspendCallback;

import ru.ralvitor.pkcs11wrapper.main.IPkcs11Module;

import timing.TimeEntry;
import timing.TimeRanges;

public class PackageInfo implements SessionHandle, StateReceiver, DatabaseFactory, Transformer, ErrorCarrier, ContextTag {
    /**
     * Tag set by each constructor; toString prints insets only for 19, and the int constructor
     * also switches on it to fill the slots.
     */
    public int kind;
    public Object first;
    public Object second;

    /**
     * Stores the three values as given, with no checks, so the caller must pass objects matching
     * the methods it will call; applyEditCommands, for example, needs an EditResult in first and a
     * TextBuffer in second.
     */
    public PackageInfo(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * checkNotNullParameter throws if the channel is null; the module is stored without a check.
     */
    public PackageInfo(SendChannel<SlotEvent> slotEventChannel, IPkcs11Module iPkcs11Module) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(slotEventChannel, "slotEventChannel");
        this.first = slotEventChannel;
        this.second = iPkcs11Module;
    }
    /**
     * Runs every command against the TextBuffer in second, in list order, then builds a new
     * EditResult from the buffer's text, selection and composition. If a command throws, the
     * commands already applied stay applied, and the failure is rethrown as a RuntimeException
     * that carries the buffer state and the whole batch.
     */
    public EditResult applyEditCommands(List list) {
        BufferCommand editCommand = null;
        try {
            int size = list.size();
            int i = 0;
            while (i < size) {
                // The variable is assigned before applyTo runs, so in the catch block it still
                // holds the command that threw, and that command is handed to the
                // CommandFormatter.
                editCommand = (BufferCommand) list.get(i);
                i++;
                editCommand.applyTo((TextBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            // These values are read after the failure, so they describe the buffer as the earlier
            // commands left it, not as it was before the batch.
            int length = ((TextBuffer) this.second).buffer.length();
            String composition = String.valueOf(((TextBuffer) this.second).composition());
            TextBuffer editingBuffer2 = (TextBuffer) this.second;
            long l3 = TextRanges.pack(editingBuffer2.selectionStart, editingBuffer2.selectionEnd);
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + SelectionRange.format(l3) + "):");
            sb.append('\n');
            // A limit of -1 means no limit, so every command in the batch is listed, one per line,
            // and the "..." marker is never added.
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", new CommandFormatter(editCommand, this));
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            throw new RuntimeException(string, e);
        }
        TextBuffer editingBuffer = (TextBuffer) this.second;
        String text = editingBuffer.buffer.toString();
        TextContent textContent = new TextContent(text);
        TextBuffer selectionBuffer = (TextBuffer) this.second;
        // TextRanges.pack packs selection start and end into one long; the same packed form is
        // used for the result and for the reversal check below.
        long l = TextRanges.pack(selectionBuffer.selectionStart, selectionBuffer.selectionEnd);
        SelectionRange selectionRange2 = new SelectionRange(l);

        // A reversed previous selection is kept reversed.
        SelectionRange selectionRange3 = null;
        // first must already hold the previous EditResult; its selection, not the buffer's,
        // decides whether the new selection is stored reversed.
        if (!SelectionRange.isReversed(((EditResult) this.first).selection)) {
            selectionRange3 = selectionRange2;
        }
        long l2;
        if (selectionRange3 != null) {
            l2 = selectionRange3.packedValue;
        } else {
            // Swaps the bounds to keep the direction: a new selection of start 2, end 5 is stored
            // as start 5, end 2 when the previous one was reversed.
            l2 = TextRanges.pack(SelectionRange.max(l), SelectionRange.min(l));
        }

        SelectionRange selectionRange4 = ((TextBuffer) this.second).composition();
        EditResult res = new EditResult(textContent, l2, selectionRange4);
        // Stored so the next batch checks its reversal against this result.
        this.first = res;
        return res;
    }
    @Override
    public boolean areEquivalent(Object obj, Object obj2) {
        // Keys come from the KeySelector in first; Intrinsics.areEqual treats two null keys as
        // equal and otherwise uses equals, so the objects themselves are never compared.
        return Intrinsics.areEqual(((KeySelector) this.first).keyOf(obj), ((KeySelector) this.first).keyOf(obj2));
    }

    @Override
    public Object applyTransform(TransformScope scope, Object obj) {
        // Passes both arguments unchanged to the BiCallback in first and returns its result.
        return ((BiCallback) this.first).invoke(scope, obj);
    }

    public void notifyFlagN(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagN(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagU(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagU(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagV(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagV(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagW(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagW(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagX(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagX(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagY(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagY(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagZ(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagZ(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    // Keeps at most seven elements per key; further ones are removed.
    @Override
    public void countOccurrences(Elements elements) {
        ((LinkedHashMap) this.second).clear();
        // The map in second was cleared just above, so counts cover only the elements seen in this
        // call.
        Iterator iterator = elements.iterator();
        while (true) {
            // The cast requires the elements' iterator to be an ElementIterator, because the cap
            // below removes through it while iterating.
            ElementIterator mutableIterator = (ElementIterator) iterator;
            if (!mutableIterator.hasNext()) {
                break;
            }
            Object next = mutableIterator.next();
            Object key = ((KeySelector) this.first).keyOf(next);

            Integer count = (Integer) ((LinkedHashMap) this.second).get(key);
            int intValue = count != null ? count : 0;
            // A key seen seven times already has its later elements removed, and its count stays
            // at 7. With eight elements of key a, the first seven raise the count from 1 to 7 and
            // the eighth is removed.
            if (intValue == 7) {
                mutableIterator.remove();
            } else {
                ((LinkedHashMap) this.second).put(key, intValue + 1);
            }
        }
    }
    @Override
    public void releaseHandle(int i) {
        // Delegates to HandleRegistry with the registry held in second; the kind-16 constructor
        // puts the same registry in both slots.
        HandleRegistry.release((HandleRegistry) this.second, i);
    }
    @Override
    public boolean verifySignature(byte[] bArray) {
        try {
            // Signature.verify throws the checked SignatureException, which is wrapped in
            // VerificationException with the original message and cause, so callers only deal with
            // the latter.
            return ((Signature) this.first).verify(bArray);
        } catch (SignatureException e) {
            throw new VerificationException("exception obtaining signature: " + e.getMessage(), e);
        }
    }

    @Override
    public Object invokeTransform(Object obj) {
        return ((Callback) this.second).invoke(obj);
    }
    @Override
    public Object collectUserInput(InputChannel inputChannel, SuspendCallback suspendCallback) {
        ClientHolder clientHolder = (ClientHolder) this.second;
        // The action is built around this object and the given channel, then dispatched as
        // SourceType.UserInput together with the caller's continuation.
        UserInputAction informationActions = new UserInputAction(this, inputChannel, null, 0);
        Object obj = clientHolder.dispatch(SourceType.UserInput, informationActions, suspendCallback);
        // The suspension marker is passed up unchanged so the caller suspends too; any other
        // dispatch result is replaced by Unit.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public void notifyFlagS(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagS(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public void notifyFlagT(boolean z) {
        KeyInfoChecks keyInfoChecks = (KeyInfoChecks) this.second;
        NavRoute navRoute = keyInfoChecks.host.navRoute;
        AnimationHolder fragmentResultsStorage = keyInfoChecks.parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagT(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    @Override
    public void setHandleCount(int i) {
        // Like releaseHandle, delegates to the registry held in second.
        HandleRegistry.setCount((HandleRegistry) this.second, i);
    }


    /**
     * Attaches the SavedStateController held in first; restoreState performs the same attach when
     * it has not happened yet.
     */
    public void runInit() {
        ((SavedStateController) this.first).attach();
    }
    public boolean isEnabledAt(long j) {
        // second must be a CompositeHelper whose value is a List of TimeEntry.
        List entries = (List) ((CompositeHelper) this.second).value;
        int size = entries.size();
        TimeEntry tuningRecordEntry = null;
        // Linear scan in which the first entry whose id matches j wins, so for overlapping entries
        // the list order decides. With an empty list or no match the result is false.
        for (int i = 0; i < size; i++) {
            TimeEntry entry = (TimeEntry) entries.get(i);
            if (TimeRanges.matches(entry.id, j)) {
                tuningRecordEntry = entry;
                break;
            }
        }
        if (tuningRecordEntry != null) {
            return tuningRecordEntry.enabled;
        }
        return false;
    }
    public void notifyFlagP(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagP(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }
    public void restoreState(Bundle bundle) {
        SavedStateController controller = (SavedStateController) this.first;
        w_2 owner = controller.owner;
        // Attaching happens before the checks below, so even a call that then throws leaves the
        // controller attached.
        if (!controller.attached) {
            controller.attach();
        }
        // Restoring is allowed only while the owner's state from owner.g().d is below STARTED.
        // CREATED passes, while STARTED or RESUMED throws.
        if (owner.g().d.compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "performRestore cannot be called when owner is " + owner.g().d;
            throw new IllegalStateException(message.toString());
        }
        // A second restore throws, so the state is restored at most once per controller.
        if (controller.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Reads only the nested bundle stored under the registry key. A null bundle, or one
        // without that key, leaves restoredState null but still counts as restored.
        controller.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? BundleReader.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
        controller.restored = true;
    }
    public void saveState(Bundle outBundle) {
        // Starts from an empty bundle, so only the restored state and the providers' output end up
        // in it.
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
        Bundle bundle2 = ((SavedStateController) this.first).restoredState;
        // Restored entries go in first, so a provider writing under the same key replaces them
        // through putBundle below.
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        // The providers map is iterated while holding the controller's lock.
        synchronized (((SavedStateController) this.first).lock) {
            Iterator iterator = ((SavedStateController) this.first).providers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str = (String) entry.getKey();
                Bundle state = ((StateSupplier) entry.getValue()).provide();
                Intrinsics.checkNotNullParameter(str, "key");
                // Each provider's bundle is nested under its own key; checkNotNullParameter throws
                // on a null key before anything is written for it.
                bundle.putBundle(str, state);
            }
        }

        // When there is neither restored state nor any provider, nothing is written and outBundle
        // keeps no entry under the registry key.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }

    }

    public void checkUniqueNames(TransitionState transitionState) {
        Intrinsics.checkNotNullParameter(transitionState, "$receiver");
        // The state must be a LoginAction; transitions are checked before states, and states are
        // checked depth-first.
        LoginAction actionHolder = (LoginAction) transitionState;
        Iterator<TransitionEntry> iterator = ((LinkedHashSet<TransitionEntry>) actionHolder.content.transitions).iterator();
        while (true) {
            // Once the transitions are exhausted, the states are walked and the method returns.
            // Until then, each loop pass takes one transition.
            if (!iterator.hasNext()) {
                for (final TransitionState transitionState2 : (LinkedHashSet<TransitionState>) actionHolder.content.states) {
                    Intrinsics.checkNotNullParameter(transitionState2, "state");
                    final String stateName = ((LoginAction) transitionState2).name;
                    // State names go into the set in first and transition names into the set in
                    // second, so a state and a transition may share a name. Null names are
                    // skipped. The sets are not cleared, so uniqueness holds across every call
                    // made on this instance.
                    if (stateName != null && !((LinkedHashSet) this.first).add(stateName)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("State name is not unique: ");
                        sb.append(stateName);
                        final String string = sb.toString();
                        throw new IllegalStateException(string.toString());
                    }
                    // Only non-leaf states recurse, so nested states and their transitions land in
                    // the same two sets as the outer ones.
                    if (!(transitionState2 instanceof LeafState)) {
                        checkUniqueNames(transitionState2);
                    }
                }
                return;
            }
            final TransitionEntry transition = iterator.next();
            Intrinsics.checkNotNullParameter(transition, "transition");
            final String transitionName = transition.name;
            // An unnamed transition is skipped and never added to the set.
            if (transitionName == null) {
                continue;
            }
            // LinkedHashSet.add returns false for a name already present, which is what triggers
            // the duplicate error below.
            if (((LinkedHashSet) this.second).add(transitionName)) {
                continue;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Transition name is not unique: ");
            sb.append(transitionName);
            final String string2 = sb.toString();
            throw new IllegalStateException(string2.toString());
        }
    }
    public AutofillId createAutofillId(long j) {
        // Asks the ContentCaptureSession in first for an AutofillId under the host view's own
        // AutofillId, with j as the virtual child id.
        return ((ContentCaptureSession) this.first).newAutofillId(((View) this.second).getAutofillId(), j);
    }
    @Override
    public OutputStream getOutputStream() {
        SignatureVerifier verifier = (SignatureVerifier) this.second;
        // The verifier is created with the Signature in the kind-14 constructor; with any other
        // second, the cast fails or the null check throws.
        if (verifier != null) {
            return (OutputStream) verifier;
        }
        throw new IllegalStateException("verifier not initialised");
    }
    @Override
    public DatabaseConnection openDatabase(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "fileName");
            DatabaseHolder holder = (DatabaseHolder) this.second;
            // ":memory:" is kept as it is. Any other name is resolved to an absolute path through
            // the context's database path, and that path is used both for locking and for opening.
            if (!str.equals(":memory:")) {
                String absolutePath = holder.config.context.getDatabasePath(str).getAbsolutePath();
                Intrinsics.checkNotNull(absolutePath);
                str = absolutePath;

            }
            // The flag is true only for a file database opened while the holder is neither
            // configured nor initializing.
            final FileLockHolder lockHolder = new FileLockHolder(str, ((!holder.configured && !holder.initializing) && !str.equals(":memory:")));
            ReentrantLock lock = lockHolder.lock;
            // The in-process lock is taken before the file lock and released after it, in the
            // outer finally.
            lock.lock();
            CompositeHelper fileLock = lockHolder.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        // A failure to take the file lock is wrapped with the resolved path in the
                        // message.
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + str
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                DatabaseConnection openHelper;
                try {
                    // Set while configure runs, so an openDatabase call made during configuration
                    // throws here instead of opening again.
                    if (holder.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    // The real open is done by the DatabaseFactory in first. This method only
                    // wraps it with locking, configuration and per-connection setup.
                    openHelper = ((DatabaseFactory) this.first).openDatabase(str);
                    if (!holder.configured) {
                        try {
                            // The try/finally clears initializing even when configure throws, so a
                            // later call is not taken for a recursive one.
                            holder.initializing = true;
                            DatabaseHolder.configure(holder, openHelper);
                        } finally {
                            holder.initializing = false;
                        }
                    } else {
                        // Already-configured connections get synchronous NORMAL under write-ahead
                        // logging and FULL under any other journal mode, then the per-connection
                        // configuration and the open callback.
                        if (holder.config.journalMode == JournalingMode.WRITE_AHEAD_LOGGING) {
                            SqlRunner.execute(openHelper, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlRunner.execute(openHelper, "PRAGMA synchronous = FULL");
                        }
                        DatabaseHolder.configureConnection(openHelper);
                        holder.openCallback.onOpen(openHelper);
                    }
                } finally {
                    // Releases the file lock whether or not opening succeeded.
                    if (fileLock != null) {
                        // The channel is closed and then nulled, even if close throws, so the same
                        // file lock is not closed twice.
                        FileChannel channel = (FileChannel) fileLock.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.channel = null;
                            }
                        }
                    }
                }
                return openHelper;
            } finally {
                // Unlocked on every path, including failures of the file lock, the open or the
                // configuration.
                lock.unlock();
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from the factory, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public void notifyFlagR(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagR(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }
    public void notifyFlagO(boolean z) {
        KeyInfoChecks keyInfoChecks = (KeyInfoChecks) this.second;
        NavRoute navRoute = keyInfoChecks.host.navRoute;
        AnimationHolder fragmentResultsStorage = keyInfoChecks.parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagO(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 19 holds two Insets; any other kind falls back to Object's default text.
        switch(this.kind) {
            case 19: {
                return "Bounds{lower=" + (Insets) this.first + " upper=" + (Insets) this.second + "}";
            }
            default: {
                return super.toString();
            }
        }
    }
    public void notifyFlagQ(boolean z) {
        AnimationHolder fragmentResultsStorage = ((KeyInfoChecks) this.second).parent;
        if (fragmentResultsStorage != null) {
            fragmentResultsStorage.manager().callbacks.notifyFlagQ(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (next == null) {
                throw null;
            } else {
                throw new ClassCastException();
            }
        }
    }

    public boolean tryAcquire() {
        synchronized (this) {
            // A set flag in second refuses every acquire without changing the count; otherwise the
            // count in first goes up by one. The work is done under this object's monitor, so the
            // check and the increment happen together.
            if (((AtomicBoolean) this.second).get()) {
                return false;
            }
            ((AtomicInteger) this.first).incrementAndGet();
            return true;
        }
    }

    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            // Each successful tryAcquire should be matched by one unblock. An extra unblock drives
            // the count from 0 to -1, and this throws.
            if (((AtomicInteger) this.first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
    public PackageInfo(SavedStateController savedStateRegistryController) {
        // first is the controller itself, and second wraps the same controller in a
        // CompositeHelper value.
        this.kind = 13;
        this.first = savedStateRegistryController;
        CompositeHelper actionsHelper = new CompositeHelper();
        actionsHelper.value = savedStateRegistryController;
        this.second = actionsHelper;
    }

    public PackageInfo(DatabaseHolder s, DatabaseFactory databaseFactory) {
        // The actual factory must be non-null; openDatabase delegates to it, while the holder
        // supplies config, flags and callbacks.
        this.kind = 10;
        Intrinsics.checkNotNullParameter(databaseFactory, "actual");
        this.second = s;
        this.first = databaseFactory;
    }
    public PackageInfo(ObserverHolder observerHolder) {
        // first stays null.
        this.kind = 17;
        this.second = observerHolder;
    }

    public PackageInfo(HandleRegistry resourceRegistry) {
        // Both slots hold the same registry.
        this.kind = 16;
        this.second = resourceRegistry;
        this.first = resourceRegistry;
    }

    public PackageInfo(ClientHolder clientHolder) {
        // first holds a ClientBinder over the same ClientHolder kept in second.
        this.kind = 5;
        this.second = clientHolder;
        this.first = new ClientBinder(0, clientHolder);
    }

    public PackageInfo(int i) {
        this.kind = i;
        // Kind 9 leaves both slots null. Kinds 18 and 20 fill them, and every other value gets two
        // SimplePools with capacities 20 and 16.
        switch(this.kind) {
            case 9: {
                break;
            }
            case 18: {
                this.first = new ScratchBuffer(128, 0);
                this.second = new ScratchBuffer(256);
                return;
            }
            // Empty name sets for checkUniqueNames: states go in first, transitions in second.
            case 20: {
                this.first = new LinkedHashSet();
                this.second = new LinkedHashSet();
                return;
            }
            default: {
                this.first = new Pools.SimplePool<Object>(20);
                this.second = new Pools.SimplePool<Object>(16);
                return;
            }
        }
    }
    public PackageInfo(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 19;
        // Converted once at construction; toString prints these two insets for kind 19.
        this.first = Insets.toCompatInsets(bounds.getLowerBound());
        this.second = Insets.toCompatInsets(bounds.getUpperBound());
    }

    public PackageInfo(KeySelector keySelector) {
        // The empty map in second holds the per-key counts for countOccurrences.
        this.kind = 1;
        this.first = keySelector;
        this.second = new LinkedHashMap();
    }

    public PackageInfo(String str, SigningInfo signingInfo) {
        this.kind = 22;
        this.first = str;
        this.second = signingInfo;
        // The fields are assigned before this check, but an empty name throws, so no instance is
        // returned; a null name throws at length().
        if (str.length() <= 0) {
            throw new IllegalArgumentException("packageName must not be empty");
        }
    }
    public PackageInfo(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 15;
        // Copies the two lists into parallel arrays by index. The second list needs at least as
        // many elements as the first, and a null element throws when unboxed.
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) arrayList.get(i);
            ((float[]) this.second)[i] = (Float) arrayList2.get(i);
        }
    }
    public PackageInfo(Signature signature) {
        this.kind = 14;
        this.first = signature;
        SignatureVerifier verifier = new SignatureVerifier(1);
        verifier.signature = signature;
        this.second = verifier;
    }

    public PackageInfo(int i, int i2) {
        this.kind = 15;
        // Same layout as the list constructor, with the two values placed at positions 0 and 1.
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    public PackageInfo(int i, int i2, int i3) {
        this.kind = 15;
        // Three values spread evenly at 0, 0.5 and 1.
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }
    public PackageInfo(KeyInfoChecks keyInfoChecks) {
        // The listener list is a CopyOnWriteArrayList, so iterating it works on a snapshot.
        this.kind = 6;
        this.first = new CopyOnWriteArrayList<Object>();
        this.second = keyInfoChecks;
    }
    public PackageInfo(TokenSource tokenSource) {
        this.kind = 11;
        // Count starts at 0 and the flag starts false, so tryAcquire succeeds until the flag is
        // set.
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable passes through
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
