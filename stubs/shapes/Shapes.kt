/* Stand-in: Compose UI's RectangleShape under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): nothing is drawn. */
@file:JvmName("Shapes")

package shapes

val rectangleShape = Any()
