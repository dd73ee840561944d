package app.webauthn

/** A WebAuthn relying party: its id (a domain) and name. */
class RelyingParty(@JvmField val id: String, @JvmField val name: String)
