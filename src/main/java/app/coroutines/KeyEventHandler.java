/*
 * Routes each Function1 call to one of many handlers chosen by kind, and each handler casts the
 * inherited e field to its own target type. Kind 0 processes a hardware key event for a
 * KeyEventSession and returns whether the event was consumed. Kind 1 snapshots a listener map
 * under its lock. Kinds 2 to 11, and 15 upward, forward events or results to view models, several
 * of them by starting a suspend lambda. Kind 12 hands a Throwable to an f3.Z_2, kind 13 handles
 * create-credential events, and kind 14 acts on a node's child. Branches other than kind 0 return
 * F2.p_2.a when they complete.
 */
package app.coroutines;

import android.content.Intent;
import android.credentials.CreateCredentialResponse;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import approval.ApprovalViewModel;
import app.password.PasswordEvent;
import auth.AuthenticationResult;
import app.interaction.AuthMethod;
import creation.CreateCredentialViewModel;
import app.interaction.ExitTarget;
import app.uistate.UnlockUiState;
import creationstate.Abort;
import creationstate.AuthenticationCompleted;
import creationstate.Cancel;
import creationstate.ClearAndExit;
import creationstate.CreateCredentialEvent;
import creationstate.DismissError;
import creationstate.NavigateTo;
import creationstate.PinChanged;
import creationstate.Retry;
import creationstate.SubmitResponse;
import creationstate.UsePin;
import app.passkeys.PasskeyEvent;
import app.passkeys.PasskeyViewModel;
import pin.PinConfirmViewModel;
import pin.PinEntryViewModel;
import settings.SettingsEvent;
import settings.SettingsViewModel;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public class KeyEventHandler extends V2.i_2 implements kotlin.jvm.functions.Function1 {

    public final int kind;

    /**
     * The first seven arguments go to V2.i_2 unchanged, and kind alone picks the branch in invoke.
     * A caller must therefore pair each kind with a receiver of the type that branch casts e to,
     * or invoke fails with ClassCastException.
     */
    public KeyEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object obj) {
        boolean consumed;
        switch (this.kind) {
            case 0: {
                // The w0.b_2 argument carries the Android KeyEvent in its a field. The session
                // supplies the remembered selection state, the editable flag and the dead-key
                // combiner.
                KeyEvent keyEvent = ((w0.b_2)obj).a;
                KeyEventSession session = (KeyEventSession)this.e;
                J.P_2 composition = session.selectionState;
                boolean editable = session.editable;
                U0.a_2 commit = null;
                // Only key-down events with a printable character can produce a commit. A key with
                // no character reports 0 from getUnicodeChar, which isISOControl rejects, so that
                // key, like any key-up, goes on to command mapping instead.
                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKey = session.deadKeys;
                    deadKey.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit marks a dead key; it is combined with the next typed character.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is only remembered: commit stays null, nothing is inserted,
                        // and this event then goes through command mapping.
                        deadKey.pendingDeadKey = unicodeChar & 0x7FFFFFFF;
                    }
                    else if (deadKey.pendingDeadKey == null) {
                        // With no pending accent, the typed code point is committed alone, so
                        // typing a yields a U0.a_2 of "a" with 1.
                        codePoint = unicodeChar;
                        if(codePoint != null) {
                            int intValue = ((Number)codePoint).intValue();
                            String appendCodePoint = new StringBuilder().appendCodePoint(intValue).toString();
                            commit = new U0.a_2(appendCodePoint, 1);
                        }
                    }
                    else {
                        Integer pendingKey = deadKey.pendingDeadKey;
                        // Clearing the pending key first means an accent applies to exactly one
                        // following key, whether or not the two combine.
                        deadKey.pendingDeadKey = null;
                        int deadChar = KeyCharacterMap.getDeadChar(pendingKey, unicodeChar);
                        // getDeadChar returns 0 when the accent and the key do not combine; the
                        // plain typed character is then committed and the accent is dropped.
                        if(deadChar == 0) {
                            codePoint = null;
                        }
                        else {
                            codePoint = deadChar;
                        }
                        codePoint = codePoint == null ? unicodeChar : codePoint;
                        if(codePoint != null) {
                            int intValue = ((Number)codePoint).intValue();
                            String appendCodePoint = new StringBuilder().appendCodePoint(intValue).toString();
                            commit = new U0.a_2(appendCodePoint, 1);
                        }
                    }
                }
                if(commit != null) {
                    // A commit on a read-only field is not applied and the event is reported as
                    // not consumed. On an editable field the commit is submitted and the selection
                    // state's a field is reset to null.
                    if (editable) {
                        session.submitEdits(a.a_2.K(commit));
                        composition.a = null;
                        consumed = true;
                    } else {
                        consumed = false;
                    }
                }
                else if (w0.c_2.E(keyEvent) == 2) {
                    int command = session.keyMapping.map(keyEvent);
                    if (command != 0) {
                        // Commands of the second group run only when the field is editable.
                        int editCommand = 0;
                        // The cases cover every command from 1 to 48; any other number reaches
                        // throw null and raises NullPointerException.
                        switch (command) {
                            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
                            case 17:
                            case 26: case 27: case 28: case 29: case 30: case 31: case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36: case 37: case 38: case 39: case 40: case 41: case 42: case 43:
                                break;
                            case 18: case 19:
                            case 20:
                            case 21:
                            case 22: case 23: case 24: case 25:
                            case 44:
                            case 45: case 46: case 47: case 48:
                                editCommand = 1;
                                break;
                            default:
                                throw null;
                        }
                        // A first-group command such as 3 therefore runs on a read-only field,
                        // while command 20 on a read-only field returns false without running.
                        if (editCommand == 0 || editable) {
                            V2.r_2 handled = new V2.r_2();
                            // handled.d starts true, and the same object goes to KeyCommandAction,
                            // so whatever d holds after the action runs is returned as consumed.
                            handled.d = true;
                            KeyCommandAction action = new KeyCommandAction(command, session, handled);
                            U0.w_2 current = session.value;
                            // The J.G_2 is built from the current value, the filter, the layout
                            // result and the selection state. After the action runs, its f_2 and g
                            // are compared with current.b and current.a.
                            J.G_2 selection = new J.G_2(current, session.filter, session.textState.layoutResult(), composition);
                            action.invoke(selection);
                            // onChange fires only when one of those pairs differs, receiving a
                            // value that U0.w_2.a derives from current, g, f_2 and 4. A command
                            // that changes neither causes no callback.
                            if (!P0.O.a(selection.f_2, current.b) || !Intrinsics.areEqual(selection.g, current.a)) {
                                session.onChange.invoke(U0.w_2.a(current, selection.g, selection.f_2, 4));
                            }
                            EditHistory history = session.history;
                            // history may be null. When it is present, its forceSnapshot is set
                            // after every executed command, whether or not the value changed.
                            if (history != null) {
                                history.forceSnapshot = true;
                            }
                            consumed = handled.d;
                        } else {
                            consumed = false;
                        }
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return consumed ? Boolean.TRUE : Boolean.FALSE;
            }
            case 1: {
                // Like most branches, this one first checks its argument with
                // Intrinsics.checkNotNullParameter, which throws on null before any cast value is
                // used.
                Intrinsics.checkNotNullParameter((Set)obj, "p0");
                X1.g_2 dispatcher = (X1.g_2)this.e;

                // The listener values pass through G2.n_2.C0 while dispatcher.d is held. The
                // finally block releases the lock even if that call throws, and iteration happens
                // only after release.
                ReentrantLock lock = dispatcher.d;
                lock.lock();
                Iterable listeners;
                try {
                    listeners = G2.n_2.C0((Iterable) dispatcher.c.values());
                } finally {
                    lock.unlock();
                }

                Iterator iterator = listeners.iterator();
                if (iterator.hasNext()) {
                    ((X1.l_2)iterator.next()).getClass();
                    throw null;
                }

                return F2.p_2.a;
            }
            case 2: {
                PasswordEvent action = (PasswordEvent)obj;
                Intrinsics.checkNotNullParameter(action, "p0");
                ((masterpassword.MasterPasswordSheetModel)this.e).onUiEvent(action);
                return F2.p_2.a;
            }
            case 3: {
                AuthenticationResult result = (AuthenticationResult)obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ApprovalViewModel viewModel = (ApprovalViewModel)this.e;
                viewModel.getClass();
                // The result is handled by ViewModelSuspendLambda with tag 2, started through
                // f3.z_2.t with androidx.lifecycle.Q_2.j(viewModel), f3.G_2.b and 2. Kinds 5 to 7
                // start their work the same way.
                f3.z_2.t(androidx.lifecycle.Q_2.j(viewModel), f3.G_2.b, new ViewModelSuspendLambda(viewModel, result, null, 2), 2);
                return F2.p_2.a;
            }
            case 4: {
                String fido2Pin = (String)obj;
                Intrinsics.checkNotNullParameter(fido2Pin, "p0");
                PinEntryViewModel viewModel = (PinEntryViewModel)this.e;
                viewModel.getClass();

                i3.U_2 showError = viewModel.showError;
                Boolean noError = Boolean.FALSE;
                showError.getClass();
                // Every text change first sets showError to false, even when the new text is then
                // rejected.
                showError.j(null, noError);

                // Text longer than six characters is ignored, so with pin at "123456", a typed
                // "1234567" leaves pin unchanged.
                if (fido2Pin.length() <= 6) {
                    i3.U_2 pin = viewModel.pin;
                    pin.getClass();
                    pin.j(null, fido2Pin);
                }

                return F2.p_2.a;
            }
            case 5: {
                String pinText = (String)obj;
                Intrinsics.checkNotNullParameter(pinText, "p0");
                PinEntryViewModel viewModel = (PinEntryViewModel)this.e;
                viewModel.getClass();
                // Submitting uses ViewModelSuspendLambda with tag 6, the view model first and the
                // text second.
                f3.z_2.t(androidx.lifecycle.Q_2.j(viewModel), f3.G_2.b, new ViewModelSuspendLambda(viewModel, pinText, null, 6), 2);
                return F2.p_2.a;
            }
            case 6: {
                AuthenticationResult result = (AuthenticationResult)obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                PinConfirmViewModel viewModel = (PinConfirmViewModel)this.e;
                viewModel.getClass();
                // The argument order here is reversed from kinds 3 and 5: the result comes first,
                // the view model second, with tag 7.
                f3.z_2.t(androidx.lifecycle.Q_2.j(viewModel), f3.G_2.b, new ViewModelSuspendLambda(result, viewModel, null, 7), 2);
                return F2.p_2.a;
            }
            case 7: {
                boolean accepted = ((Boolean)obj).booleanValue();
                PinConfirmViewModel viewModel = (PinConfirmViewModel)this.e;
                viewModel.getClass();
                // The accepted flag goes to AcceptedFlagLambda with tag 1, the flag first.
                f3.z_2.t(androidx.lifecycle.Q_2.j(viewModel), f3.G_2.b, new AcceptedFlagLambda(accepted, viewModel, null, 1), 2);
                return F2.p_2.a;
            }
            case 8: case 9: case 10: case 11: {
                // Kinds 8 to 11 share this branch, so each one forwards the event identically to
                // PasskeyViewModel.onEvent.
                PasskeyEvent event = (PasskeyEvent)obj;
                Intrinsics.checkNotNullParameter(event, "p0");
                ((PasskeyViewModel)this.e).onEvent(event);
                return F2.p_2.a;
            }
        case 12: {
            Throwable cause = (Throwable)obj;
            ((f3.Z_2)this.e).d(cause);
            return F2.p_2.a;
        }
        case 13: {
            // Every exit call below uses ExitTarget.BACK.
            ExitTarget back = ExitTarget.BACK;
            CreateCredentialEvent event = (CreateCredentialEvent)obj;
            Intrinsics.checkNotNullParameter(event, "p0");
            CreateCredentialViewModel viewModel = (CreateCredentialViewModel)this.e;
            viewModel.getClass();
            // Events carrying data are matched with instanceof, the singleton ones by equals on
            // INSTANCE; an event matching none of them and not Abort throws NoWhenBranchMatchedException.
            if (event instanceof NavigateTo) {
                viewModel.navigate(((NavigateTo) event).destination);
            } else if (event instanceof AuthenticationCompleted) {
                AuthenticationResult result = ((AuthenticationCompleted) event).result;
                Intrinsics.checkNotNullParameter(result, "authenticationResult");
                i3.U_2 uiState = viewModel.uiState;
                Object value;
                // Each uiState update is a retry loop: it reads the current value, builds a copy
                // from it, and repeats until h accepts that copy against the value just read.
                while (!uiState.h(value = uiState.getValue(),
                        UnlockUiState.copy((UnlockUiState) value, false, false, false, null, null, null, null, null, null, 767))) {}
                // After the state update, the result itself is handled in SheetSuspendLambda with
                // tag 23.
                f3.z_2.t(androidx.lifecycle.Q_2.j(viewModel), f3.G_2.b, new SheetSuspendLambda(result, viewModel, null, 23), 2);
            } else if (event instanceof PinChanged) {
                String pinValue = ((PinChanged) event).pin;
                Intrinsics.checkNotNullParameter(pinValue, "pinValue");
                i3.U_2 uiState = viewModel.uiState;
                Object value;
                while (!uiState.h(value = uiState.getValue(),
                        UnlockUiState.copy((UnlockUiState) value, pinValue.length() > 0, false, false, null, null, null, null, null,
                        null, 958))) {}
            } else if (event.equals(Cancel.INSTANCE)) {
                viewModel.exit(back);
            } else if (event.equals(SubmitResponse.INSTANCE)) {
                h4.c_2 response = viewModel.pendingResponse;
                // SubmitResponse does nothing while pendingResponse is null. Otherwise the
                // response's e bundle becomes a CreateCredentialResponse under the credential
                // service result extra, and setResult runs before finish.
                if (response != null) {
                    Intent intent = new Intent();
                    intent.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE",
                            new CreateCredentialResponse((Bundle) response.e));
                    viewModel.callbacks.setResult(intent);
                    viewModel.callbacks.finish();
                }
            } else if (event.equals(ClearAndExit.INSTANCE)) {
                A1.b_2 store = viewModel.store;
                // The store's SuspendTask with tag 9 is started on the store's own CoroutineScope
                // before the view model exits.
                f3.z_2.t((kotlinx.coroutines.CoroutineScope) store.f_2, null, new SuspendTask(store, null, 9), 3);
                viewModel.exit(back);
            } else if (event.equals(Retry.INSTANCE)) {
                i3.U_2 uiState = viewModel.uiState;
                Object value;
                while (!uiState.h(value = uiState.getValue(),
                        UnlockUiState.copy((UnlockUiState) value, false, false, false, null, null, null, null, null, null, 1007))) {}
                // The stored pendingAction runs and is then replaced by new O1.f(3), so a later
                // Retry invokes that instead of repeating the old action. The view model then
                // navigates to pendingDestination.
                viewModel.pendingAction.invoke();
                viewModel.pendingAction = new O1.f(3);
                viewModel.navigate(viewModel.pendingDestination);
            } else if (event.equals(DismissError.INSTANCE)) {
                i3.U_2 uiState = viewModel.uiState;
                Object value;
                while (!uiState.h(value = uiState.getValue(),
                        UnlockUiState.copy((UnlockUiState) value, false, false, false, null, null, null, null, null, null, 991))) {}
                viewModel.exit(back);
            } else if (event.equals(UsePin.INSTANCE)) {
                i3.U_2 uiState = viewModel.uiState;
                Object value;
                while (!uiState.h(value = uiState.getValue(),
                        UnlockUiState.copy((UnlockUiState) value, false, false, false, null, null, null, null, AuthMethod.PIN, null,
                        255))) {}
            } else {
                if (!event.equals(Abort.INSTANCE)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                i3.U_2 uiState = viewModel.uiState;
                Object value;
                while (!uiState.h(value = uiState.getValue(),
                        UnlockUiState.copy((UnlockUiState) value, false, false, false, null, null, null, null, null, null, 511))) {}
                viewModel.exit(back);
            }
            return F2.p_2.a;
        }
        case 14: {
            g0.o_2 node = (l0.s_2)obj;
            ((l0.u_2)this.e).getClass();
            // Only a child of type E0.C0_2 is passed to E0.f.o; any other child, or null, is
            // ignored.
            g0.o_2 child = node.d;
            E0.C0_2 target = (child instanceof E0.C0_2) ? (E0.C0_2)child : null;
            if (target != null) {
                E0.f.o(target);
            }
            return F2.p_2.a;
        }
        case 15: {
            // Kind 15 and every kind above it forward settings events to
            // SettingsViewModel.onEvent.
            SettingsEvent event = (SettingsEvent)obj;
            Intrinsics.checkNotNullParameter(event, "p0");
            ((SettingsViewModel)this.e).onEvent(event);
            return F2.p_2.a;
        }
        default: {
            SettingsEvent event = (SettingsEvent)obj;
            Intrinsics.checkNotNullParameter(event, "p0");
            ((SettingsViewModel)this.e).onEvent(event);
        return F2.p_2.a;
        }
    }
}
}
