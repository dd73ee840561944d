/* Stand-in: Compose foundation's InteractionSource as the code collects it, under a renamed name (one Compose stand-in): each item tells whether the interaction is on. */
package interaction

import kotlinx.coroutines.flow.Flow

interface InteractionFeed : InteractionEvents {
    val interactions: Flow<Boolean>
}
