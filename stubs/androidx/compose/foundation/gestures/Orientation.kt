/* Stand-in: Compose foundation's Orientation under its real name (one Compose stand-in): gestures.Axis carries it. */
package androidx.compose.foundation.gestures

typealias Orientation = gestures.Axis
