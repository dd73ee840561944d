package ru.ralvitor.pass.ui.main

import android.app.Activity
import androidx.compose.runtime.Composer
import app.coroutine.UpdateBlock
import app.vibration.VibrationAction

/** The values of a type remembered in the composition that the activity hosts, in composition order. */
inline fun <reified T> remembered(activity: Activity) = rememberedValues(activity).filterIsInstance<T>()

/** The values remembered in that composition, or only in the group keyed by a back-stack [entry] (as the NavHost stand-in composes it). */
fun rememberedValues(activity: Activity, entry: Any? = null): List<Any?> {
    fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    val group = Class.forName("androidx.compose.runtime.Composer\$Group")
    fun children(g: Any?) = field(group, "children").get(g) as List<*>
    fun find(g: Any?): List<Any?> = field(group, "slots").get(g) as List<*> + children(g).flatMap { find(it) }
    fun groups(g: Any?): List<Any?> = listOf(g) + children(g).flatMap { groups(it) }
    val composer = (field(Composer::class.java, "LIVE").get(null) as Set<*>).map { it as Composer }
        .single { it.consume(viewmodel.LocalViewModelStoreOwner.KEY) === activity }
    val root = field(Composer::class.java, "root").get(composer)
    return find(if (entry == null) root else groups(root).single { field(group, "key").get(it) == System.identityHashCode(entry) })
}

/** Types [pin] into the token-interaction sheet's PIN field and submits it, as a user does. */
fun enterPin(activity: Activity, pin: String) {
    remembered<UpdateBlock>(activity).last().invoke(pin)
    remembered<VibrationAction>(activity).last { it.kind == 6 }.invoke()
}
