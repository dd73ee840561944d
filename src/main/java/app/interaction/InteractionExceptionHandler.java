/*
 * Handles coroutine failures for a PasskeyViewModel. It resets some UI state, logs the error and,
 * depending on the DetailedException detail type, launches an ErrorResultSender, sets the view
 * model's launcherState or builds message parameters. It then publishes an error made by
 * ErrorMapper into uiState. Every uiState change is a compare-and-set loop on the shared
 * MutableStateFlow, so a concurrent update is retried rather than overwritten.
 */
package app.interaction;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.errors.DetailedException;
import app.errors.IdDetail;
import app.errors.LogMessageSource;
import app.errors.NameDetail;
import app.errors.ResultDetail;
import app.errors.RetryDetail;
import app.errors.TimestampedDetail;
import app.failures.MessageSupplier;
import app.functions.ReceiverLambda;
import app.haptic.ErrorMapper;
import app.uistate.UnlockUiState;
import app.token.SendErrorResultReference;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.flow.MutableStateFlow;

import passkey.sources.CredentialRequest;

public final class InteractionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PasskeyViewModel viewModel;

    public InteractionExceptionHandler(PasskeyViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The first reset is skipped when the unlock method is PIN; the final error update below
        // still runs.
        UnlockUiState currentUiState = (UnlockUiState) this.viewModel.uiState.getValue();
        if (currentUiState.authMethod != AuthMethod.PIN) {
            MutableStateFlow stateFlow = this.viewModel.uiState;
            // compareAndSet fails if another writer changed the state after getValue, so the loop
            // re-reads and copies again until its write lands.
            while (true) {
                Object currentState = stateFlow.getValue();
                UnlockUiState uiState = (UnlockUiState) currentState;
                if (stateFlow.compareAndSet(currentState, UnlockUiState.copy(uiState, false, false, false, null, null, null, null, null, null, 767))) {
                    break;
                }
            }
        }

        final PasskeyViewModel localViewModel = this.viewModel;
        LogMessageSource message = new ReceiverLambda(2, localViewModel);
        // Priority 6 is Android's error level. The tag is the view model's simple class name, with
        // a fixed fallback if that name is null.
        String tag = Reflection.getOrCreateKotlinClass(PasskeyViewModel.class).getSimpleName();
        if (tag == null) {
            tag = "com.example.app";
        }
        Log.println(6, tag, message.get() + "\n" + Log.getStackTraceString(exception));

        boolean isDetailed = exception instanceof DetailedException;

        // A TimestampedDetail only launches ErrorResultSender with its value and timestamp, then
        // returns early, so uiState gets no error and launcherState is left as it was.
        if (isDetailed) {
            MessageSupplier detail = ((DetailedException) exception).detail;
            if (detail instanceof TimestampedDetail) {
                PasskeyViewModel vm = this.viewModel;
                long elapsed = ((TimestampedDetail) detail).timestamp;
                String resultId = ((TimestampedDetail) detail).value;
                f3.z_2.t(ViewModelKt.getViewModelScope(vm), f3.G_2.b, new ErrorResultSender(vm, resultId, elapsed, null), 2);
                return;
            }
        }

        // params stays empty unless the detail is a NameDetail; exceptions that are not
        // DetailedException also leave launcherState unchanged.
        String[] params = new String[0];
        if (isDetailed) {
            MessageSupplier detail = ((DetailedException) exception).detail;

            if (detail instanceof IdDetail) {
                PasskeyViewModel vm = this.viewModel;
                String error = ((IdDetail) detail).id;
                f3.z_2.t(ViewModelKt.getViewModelScope(vm), f3.G_2.b, new ErrorResultSender(vm, error, 0L, null), 2);
                // Besides sending the id with a zero timestamp, this sets a deferred action that
                // navigates BACK when invoked.
                this.viewModel.launcherState = new DeferredAction(0, this.viewModel);
            } else if (detail instanceof RetryDetail) {
                this.viewModel.launcherState = new DeferredAction(1, this.viewModel);
            } else if (detail instanceof ResultDetail) {
                // The launcher becomes a bound reference to the view model's
                // sendErrorResultIntent.
                this.viewModel.launcherState = new SendErrorResultReference(0, this.viewModel, PasskeyViewModel.class, "sendErrorResultIntent", "sendErrorResultIntent()V", 0, 0, 16);
            } else if (detail instanceof NameDetail) {
                // Reads the first credential request, so an empty credentials list throws here.
                // Its user name and relying-party id become the message parameters.
                CredentialRequest firstKey = (CredentialRequest) this.viewModel.credentials.get(0);
                String userName = firstKey.keyInfo.getUserName();
                String rpId = firstKey.keyInfo.getRelyingPartyId();
                params = new String[]{userName, rpId};
            }
        }

        // Publishes the mapped error, built from the exception and params, into uiState.
        MutableStateFlow targetState = this.viewModel.uiState;
        while (true) {
            Object currentState = targetState.getValue();
            UnlockUiState disconnectedState = (UnlockUiState) currentState;
            if (targetState.compareAndSet(currentState, UnlockUiState.copy(disconnectedState,
                    false, false, false, null,
                    ErrorMapper.mapError(exception, params),
                    null, null, null, null, 1007))) {
                break;
            }
        }
    }
}
