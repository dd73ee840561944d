package app.haptic

/** A request to the token-interaction sheet's password dialogs (the frames keep it; nothing reads its members). */
class PasswordRequest
