package app.nav

import app.token.ActivityFinishCallback
import callbacks.ResultIntentCallback

/** The credential activity's callbacks for the passkey screens: finish it, set its result intent. */
fun CredentialActions(finish: () -> Unit, setResult: ResultIntentCallback) =
    PublicKeyCredentialActivityCallbacks(ActivityFinishCallback { finish() }, setResult)
