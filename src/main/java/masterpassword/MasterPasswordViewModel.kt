package masterpassword

import app.secure.pin.PinManager

/** The master-password sheet's view model (ScreenRoute kind 0). */
class MasterPasswordViewModel(checker: PinManager) : MasterPasswordSheetModel(checker)
