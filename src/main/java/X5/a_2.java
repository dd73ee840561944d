package X5;

import app.secure.pin.PinManager;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import verification.CodeCheckViewModel;

/** The master-password sheet's view model under its minified name: CodeCheckViewModel's fields as c..f. */
public class a_2 extends CodeCheckViewModel {
    public final MutableStateFlow<String> c;
    public final StateFlow<Integer> d;
    public final i3.U_2 e;
    public final MutableSharedFlow<Boolean> f;

    public a_2(PinManager checker) {
        super(checker);
        c = getInput();
        d = getAttempts();
        e = new i3.U_2((MutableStateFlow) getErrorState());
        f = getSuccessEvents();
    }
}
