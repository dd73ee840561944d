package app.nav

import android.content.Intent

/** The host activity as the passkey flows see it: its result, its end, whether the sheet may be cancelled. */
interface PasskeyCallbacks {
    fun setResult(intent: Intent)
    fun finish()
    fun setCancelable(cancelable: Boolean)
    fun onUnlockStateChanged(state: Any?)
}
