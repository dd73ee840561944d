/* Stand-in: a Compose foundation coroutine scope under its minified name (one Compose stand-in). */
package H

interface q_2 : kotlinx.coroutines.CoroutineScope
