package app.delegate

import app.session.PasskeyOperations
import app.session.TokenSessionDelegate

/** The passkey operations on a token and the token sessions they run in, as `WebAuthnCredentialHandler` serves both. */
interface PasskeyDelegate : PasskeyOperations, TokenSessionDelegate
