/*
 * Packs a kind code and up to three captured objects into one no-argument action. invoke switches
 * on kind and casts the captured fields to the types that branch expects. Kinds 0, 3 and 4 build
 * Koin parameter holders from passkey callbacks and a key descriptor. Kind 1 swaps a composer's
 * change list and group state around a body, and kind 2 gathers slot children. The rest clear
 * focus, play a predefined vibration or forward a result to a callback.
 */
package app.vibration;

import android.os.VibrationEffect;
import android.os.Vibrator;

import app.actions.SelectorAction;

import app.attest.KeyDescriptor;

import app.focus.FocusController;
import app.focus.FocusControllerImpl;

import app.function.Callback;
import app.function.NoArgAction;

import app.interaction.InteractionArguments;

import app.maps.SlotMap;

import app.nav.PasskeyCallbacks;

import app.password.PasswordCompleted;
import app.password.UiComponents;

import app.result.OperationResult;

import app.session.Session;

import app.state.StateStore;

import app.ui.Anchor;
import app.ui.Composer;
import app.ui.CompositionContext;
import app.ui.GroupState;
import app.ui.PendingAction;
import app.ui.SlotReader;
import app.ui.changes.ChangeList;
import app.ui.changes.ChangeRecorder;
import app.ui.changes.NodeContainer;
import app.ui.tree.KeyedEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class VibrationAction implements NoArgAction {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 takes the default branch.
     */
    public final int kind;
    /**
     * The meaning of target, argument and extra depends on kind, and each branch casts them
     * differently.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    public VibrationAction(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Stores the descriptor as argument and the interaction arguments as extra. Kind 4 then passes
     * them as (callbacks, extra, argument), restoring the parameter order.
     */
    public VibrationAction(PasskeyCallbacks passkeyCallbacks, InteractionArguments interactionArguments, KeyDescriptor keyDescriptor) {
        this(passkeyCallbacks, keyDescriptor, interactionArguments, 4);
    }

    /**
     * Maps to kind 1, with the composer, change list and group state as the three captured values.
     */
    public VibrationAction(Composer composer, ChangeList changeList, GroupState groupState, CompositionContext compositionContext) {
        this(composer, changeList, groupState, 1);
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf((PasskeyCallbacks) this.target, (KeyDescriptor) this.argument, (Session) this.extra);
            case 1: {
                Composer composer = (Composer) this.target;
                ChangeList changeList = (ChangeList) this.argument;
                GroupState groupState = (GroupState) this.extra;
                ChangeRecorder recorder = composer.recorder;
                ChangeList previousChanges = recorder.changes;
                try {
                    // Each saved field is restored in a finally block in reverse order. This way
                    // the recorder's changes, the composer's group state, indices, slot map and
                    // recording flag return to their earlier values however the inner block exits.
                    recorder.changes = changeList;
                    GroupState previousState = composer.groupState;
                    int[] previousIndices = composer.groupIndices;
                    SlotMap previousSlots = composer.slotMap;
                    composer.groupIndices = null;
                    composer.slotMap = null;
                    try {
                        composer.groupState = groupState;
                        boolean wasRecording = recorder.recording;
                        try {
                            recorder.recording = false;
                            // there is no block to run here, so this always ends in a NullPointerException
                            throw null;
                        } finally {
                            recorder.recording = wasRecording;
                        }
                    } finally {
                        composer.groupState = previousState;
                        composer.groupIndices = previousIndices;
                        composer.slotMap = previousSlots;
                    }
                } finally {
                    recorder.changes = previousChanges;
                }
            }
            case 2: {
                Anchor anchor = (Anchor) this.target;
                SlotReader reader = (SlotReader) this.argument;
                NodeContainer nodeContainer = (NodeContainer) this.extra;
                Integer num = null;
                if (anchor != null) {
                    // Moves the reader by the distance from its current position to the anchor.
                    // For example, current 4 and anchor index 10 advance it by 6. Without an
                    // anchor, reading starts at the current position.
                    reader.advance(reader.indexOf(anchor) - reader.current);
                }
                List children = UiComponents.collectChildren(reader, null, reader.current, null);
                KeyedEntry lastEntry = (KeyedEntry) CollectionsKt.lastOrNull(children);
                if (lastEntry != null) {
                    num = lastEntry.key;
                }
                List entries = nodeContainer.entriesFor(num);
                // If the children end in a keyed entry with key k and the container has entries
                // for k, the first of those entries is replaced by a new KeyedEntry(null, k)
                // before being appended. Otherwise the entries are appended unchanged.
                return CollectionsKt.<Object>plus(children, (num == null || entries.isEmpty()) ? entries : CollectionsKt.<Object>plus(CollectionsKt.<Object>listOf(new KeyedEntry(null, num)), CollectionsKt.<Object>drop(entries, 1)));
            }
            case 3: {
                PasskeyCallbacks passkeyCallbacks = (PasskeyCallbacks) this.target;
                KeyDescriptor keyDescriptor = (KeyDescriptor) this.argument;
                StateStore stateStore = (StateStore) this.extra;
                // The state store is wrapped in a kind-5 SelectorAction and placed between the
                // callbacks and the descriptor.
                return ParametersHolderKt.parametersOf(new Object[] {passkeyCallbacks, new SelectorAction(5, stateStore), keyDescriptor});
            }
            case 4:
                return ParametersHolderKt.parametersOf((PasskeyCallbacks) this.target, (InteractionArguments) this.extra, (KeyDescriptor) this.argument);
            case 5: {
                FocusController focusController = (FocusController) this.target;
                NoArgAction action = (NoArgAction) this.argument;
                kotlin.Lazy vibratorValue = (kotlin.Lazy) this.extra;
                ((FocusControllerImpl) focusController).clearFocus(8, false, true);
                Vibrator vibrator = (Vibrator) vibratorValue.getValue();
                // Reading the lazy value creates the vibrator on first use. A null vibrator only
                // skips the haptic, and the action still runs.
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createPredefined(5));
                }
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                PendingAction pendingAction = (PendingAction) this.target;
                Callback callback = (Callback) this.argument;
                androidx.compose.runtime.State textState = (androidx.compose.runtime.MutableState) this.extra;
                // The pending action runs first, then the callback receives the current text
                // wrapped as PasswordCompleted.
                pendingAction.invoke();
                callback.invoke(new PasswordCompleted((String) textState.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind values outside 0 to 6. It vibrates when a vibrator is
                // available, then passes the operation result's value to the callback.
                Callback callback = (Callback) this.target;
                OperationResult operationResult = (OperationResult) this.argument;
                Vibrator vibrator = (Vibrator) ((kotlin.Lazy) this.extra).getValue();
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createPredefined(5));
                }
                callback.invoke(operationResult.value);
                return Unit.INSTANCE;
            }
        }
    }
}
