package app.availability

import android.os.Build

/** Whether this Android offers credential providers (Credential Manager's provider service, API 34 and later). */
class AvailabilityChecker {
    fun check(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
