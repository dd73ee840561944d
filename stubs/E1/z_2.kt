/* Stand-in: Room's transaction block (a suspend () -> R) under its minified name, in compiled form: invoke(continuation). */
package E1

import kotlin.coroutines.Continuation

interface z_2 : Function1<Continuation<Any?>, Any?>
