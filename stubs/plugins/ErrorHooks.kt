/* Stand-in: RxJava's RxJavaPlugins.onError under a renamed holder, handing on to the real io.reactivex.rxjava2:rxjava. */
package plugins

import io.reactivex.plugins.RxJavaPlugins

object ErrorHooks {
    fun onError(e: Throwable) = RxJavaPlugins.onError(e)
}
