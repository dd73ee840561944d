package ru.ralvitor.pass.ui.main

import android.app.Activity
import androidx.compose.runtime.Composer
import app.coroutine.UpdateBlock
import app.vibration.VibrationAction

/** The values of a type remembered in the composition that the activity hosts, in composition order. */
inline fun <reified T> remembered(activity: Activity) = rememberedValues(activity).filterIsInstance<T>()

fun rememberedValues(activity: Activity): List<Any?> {
    fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    val group = Class.forName("androidx.compose.runtime.Composer\$Group")
    fun find(g: Any?): List<Any?> = field(group, "slots").get(g) as List<*> +
        (field(group, "children").get(g) as List<*>).flatMap { find(it) }
    val composer = (field(Composer::class.java, "LIVE").get(null) as Set<*>).map { it as Composer }
        .single { it.consume(viewmodel.LocalViewModelStoreOwner.KEY) === activity }
    return find(field(Composer::class.java, "root").get(composer))
}

/** Types [pin] into the token-interaction sheet's PIN field and submits it, as a user does. */
fun enterPin(activity: Activity, pin: String) {
    remembered<UpdateBlock>(activity).last().invoke(pin)
    remembered<VibrationAction>(activity).last { it.kind == 6 }.invoke()
}
