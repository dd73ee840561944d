/*
 * Sets an activity's result from the intent a callback hands it. Only kind 9 has a body; any other
 * kind throws IllegalStateException when invoked.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import callbacks.ResultIntentCallback;

import kotlin.Unit;

/** Merged one-argument lambdas over an activity; kind selects the body. 9: set the activity's result intent. */
public final class ActivityAction implements ResultIntentCallback {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Intent intent) {
        switch (kind) {
            case 9:
                // The caller receives RESULT_OK and this intent when the activity finishes.
                activity.setResult(Activity.RESULT_OK, intent);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityAction " + kind + " is not in the build");
        }
    }
}
