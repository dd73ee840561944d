package app.password;

import functions.NoArgAction;

import runtime.Composer;

/** R8-merged holder; CloseButton is the about page's close button (nothing is drawn, so nothing clicks it). */
public final class ResultKt {
    private ResultKt() {
    }

    public static void CloseButton(NoArgAction onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1532380137);
        composer.endGroup(false);
    }
}
