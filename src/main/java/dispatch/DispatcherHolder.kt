package dispatch

import kotlin.coroutines.CoroutineContext

/** The context PKCS#11 calls run in; Pkcs11Dispatcher.dispatcher holds it. */
class DispatcherHolder(@JvmField val context: CoroutineContext)
