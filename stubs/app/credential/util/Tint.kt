/* Stand-in, part of the one Compose stand-in: Compose geometry's Offset under a renamed name. */
package app.credential.util

class Tint(val x: Float, val y: Float)
