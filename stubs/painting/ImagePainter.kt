/* Stand-in: Compose UI's Painter under a renamed name (one Compose stand-in): nothing is drawn. */
package painting

abstract class ImagePainter
