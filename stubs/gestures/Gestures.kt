/* Stand-in: Compose foundation's Orientation, FlingBehavior and ScrollableState under renamed names (one Compose stand-in): nothing scrolls. */
package gestures

enum class Axis { Vertical, Horizontal }

interface FlingHandler

interface ScrollTarget
