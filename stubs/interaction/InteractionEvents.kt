/* Stand-in: Compose foundation's MutableInteractionSource under a renamed name (one Compose stand-in). */
package interaction

interface InteractionEvents
