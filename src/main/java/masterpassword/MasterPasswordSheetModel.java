/*
 * Exposes the code-check view model's input, attempts, error state and success events to the
 * master-password sheet, each read once in the constructor after the superclass is built.
 */
package masterpassword;

import app.secure.pin.PinManager;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import verification.CodeCheckViewModel;

/** The master-password sheet's view model: CodeCheckViewModel's fields as c..f. */
public class MasterPasswordSheetModel extends CodeCheckViewModel {
    public final MutableStateFlow<String> c;
    public final StateFlow<Integer> d;
    public final i3.U_2 e;
    public final MutableSharedFlow<Boolean> f;

    public MasterPasswordSheetModel(PinManager checker) {
        super(checker);
        c = getInput();
        d = getAttempts();
        // The error state is cast to MutableStateFlow, so any other flow type would throw
        // ClassCastException while the model is being constructed.
        e = new i3.U_2((MutableStateFlow) getErrorState());
        f = getSuccessEvents();
    }
}
