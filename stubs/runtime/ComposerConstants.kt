/* Stand-in: Compose's Composer.Empty under a renamed holder (one Compose stand-in), the same object as runtime.ComposerEmpty. */
package runtime

object ComposerConstants {
    @JvmField
    val EMPTY: Any = ComposerEmpty.INSTANCE
}
