/* Stand-in: Compose UI's LocalContext under its real name (one Compose stand-in): the key setContent provides the context under. */
package androidx.compose.ui.platform

val LocalContext: U.U0_2
    get() = AndroidCompositionLocals_androidKt.b
