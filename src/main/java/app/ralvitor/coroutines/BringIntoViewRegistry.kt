/*
 * Keeps a list of requester nodes and, on dispatch, has each scroll the given rect into view in
 * turn.
 */
package app.ralvitor.coroutines

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

class BringIntoViewRegistry {
    val requests = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun dispatchRequests(rect: Rect?) {
        requests.forEach { node ->
            node.scrollIntoView(rect)
        }
    }
}
