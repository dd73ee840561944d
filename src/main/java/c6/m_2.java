package c6;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The master-password settings page's view model under its minified name (settings.ErrorState is what Koin
 * builds): d the error its dialog shows (m6.j, null for none), e whether a master password is set (null while
 * it loads), f whether the delete dialog shows, g and h the page's further states (h the biometric unlock's
 * y5.a_2). The page's actions are its subtype's.
 */
public abstract class m_2 extends ViewModel {
    public final i3.U_2 d = new i3.U_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
    public final StateFlow e;
    public final Flow f;
    public final StateFlow g;
    public final StateFlow h;

    protected m_2(StateFlow e, Flow f, StateFlow g, StateFlow h) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The error dialog's dismiss or confirm: the error is cleared. */
    public final void onDismissOrConfirmErrorDialog() {
        d.i(null);
    }

    public abstract void onDialogDismiss();

    public abstract void onDialogConfirm();

    public abstract void onMasterPasswordClick();

    public abstract void onStatusChange(boolean enabled);
}
