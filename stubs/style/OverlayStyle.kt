/* Stand-in: Compose foundation's context-menu colours under a renamed name (one Compose stand-in): nothing is drawn. */
package style

class OverlayStyle
