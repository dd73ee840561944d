package app.license

import android.content.Context

/** The biometric-unlock state under the name the interaction view model uses; app.config.KeyConfig carries it. */
class KeyConfig(context: Context) : app.config.KeyConfig(context)
