package settings

import app.secure.pin.PinManager

/** The master-password settings page's view model, as the navigation names it; `c6.m_2` carries its members. */
class ErrorState(pinManager: PinManager) : c6.m_2(pinManager)
