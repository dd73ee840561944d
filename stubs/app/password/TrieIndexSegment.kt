/* Stand-in: kotlinx.collections.immutable's internal indexSegment under a renamed name: the 5 bits of the index at shift. */
package app.password

infix fun Int.extractBitsWith(shift: Int): Int = (this shr shift) and 31
