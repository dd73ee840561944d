package license

/**
 * Files shipped with the app, read from the class path. The vendor certificate is not part of this
 * tree: its file is absent, so it reads as no bytes and every licence check fails on it.
 */
object Assets {
    object Files {
        const val ralvitorCertificate = "license/ralvitor.cer"
    }

    object root {
        operator fun get(file: String): ByteArray =
            Assets::class.java.classLoader.getResourceAsStream(file)?.use { it.readBytes() } ?: ByteArray(0)
    }
}
