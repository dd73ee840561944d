/* Stand-in: Compose UI's ContentScale and its Fit under renamed names (one Compose stand-in). */
package scale

interface ContentScaling

object ContentScalings {
    @JvmField
    val fit: ContentScaling = object : ContentScaling {}
}
