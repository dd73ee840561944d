package app.password;

import functions.NoArgAction;

import runtime.Composer;

/** R8-merged holder; CloseButton is the about page's close button, a text button whose click is onClose (the route
 *  hands it the drawer's opener; the app's text for it is lost, the platform's "Cancel" stands for it);
 *  throwOnFailure is Kotlin's, handing on to the real one. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void CloseButton(NoArgAction onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1532380137);
        UiComponents.TextButton(a.a_2.T(android.R.string.cancel, composer), true, onClose, composer, 0, 2);
        composer.endGroup(false);
    }

    /** Kotlin's ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
