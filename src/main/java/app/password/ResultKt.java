package app.password;

import functions.NoArgAction;

import runtime.Composer;

/** R8-merged holder; CloseButton is the about page's close button (nothing is drawn, so nothing clicks it);
 *  throwOnFailure is Kotlin's, handing on to the real one. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void CloseButton(NoArgAction onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1532380137);
        composer.endGroup(false);
    }

    /** Kotlin's ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
