package license

/** Why a licence file was refused. */
sealed class LicenseError(cause: Throwable? = null) : Exception(cause) {
    /** The file is over the 10 KiB limit. */
    class InvalidLicenseSize : LicenseError()

    /** The file name does not end in ".license". */
    class InvalidLicenseExtension : LicenseError()

    /** The licence, or the certificate it is checked against, does not parse. */
    class ParseCertificateFailed(cause: Throwable?) : LicenseError(cause)

    /** The licence is not signed by the vendor. */
    class SignatureMismatch : LicenseError()

    /** The licence names no token with this serial. */
    class LicenseDoesNotMatch : LicenseError()
}
