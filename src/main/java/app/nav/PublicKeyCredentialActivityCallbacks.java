/*
 * Adapts two function objects to the PasskeyCallbacks interface. setResult and finish forward to
 * them, while setCancelable and onUnlockStateChanged do nothing. Value-based equals and hashCode
 * make two wrappers around the same pair compare equal.
 */
package app.nav;

import app.token.ActivityFinishCallback;

import callbacks.ResultIntentCallback;

public final class PublicKeyCredentialActivityCallbacks implements PasskeyCallbacks {
    public final ActivityFinishCallback onActivityFinish;
    public final ResultIntentCallback onSetPasskeyResultIntent;

    public PublicKeyCredentialActivityCallbacks(ActivityFinishCallback activityFinishCallback, ResultIntentCallback resultIntentCallback) {
        this.onActivityFinish = activityFinishCallback;
        this.onSetPasskeyResultIntent = resultIntentCallback;
    }

    @Override
    public final void setResult(android.content.Intent intent) {
        this.onSetPasskeyResultIntent.invoke(intent);
    }

    @Override
    public final void finish() {
        this.onActivityFinish.invoke();
    }

    @Override
    public final void setCancelable(boolean cancelable) {
    }

    @Override
    public final void onUnlockStateChanged(Object state) {
    }

    /**
     * Compares both callbacks with equals. A new wrapper around the same pair therefore counts as
     * unchanged in BottomSheetRoute's composer.changed check, and the remembered VibrationAction
     * is kept.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PublicKeyCredentialActivityCallbacks) {
            PublicKeyCredentialActivityCallbacks passkeyCallbacks = (PublicKeyCredentialActivityCallbacks) obj;
            return this.onActivityFinish.equals(passkeyCallbacks.onActivityFinish) && this.onSetPasskeyResultIntent.equals(passkeyCallbacks.onSetPasskeyResultIntent);
        }
        return false;
    }

    /**
     * Computes 31 × the finish callback's hash + the result callback's hash. For hashes 2 and 5
     * this gives 67, and it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.onSetPasskeyResultIntent.hashCode() + (this.onActivityFinish.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PublicKeyCredentialActivityCallbacks(onActivityFinish=" + this.onActivityFinish + ", onSetPasskeyResultIntent=" + this.onSetPasskeyResultIntent + ")";
    }
}
