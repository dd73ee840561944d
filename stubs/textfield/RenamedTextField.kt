/* Stand-in: foundation's BasicTextField, KeyboardOptions and KeyboardActions under renamed names (one Compose stand-in): nothing is typed or drawn; the field composes its decoration box. */
package textfield

/** KeyboardOptions(keyboardType, imeAction, ...) with Kotlin's default mask */
class KeyboardOptions(@JvmField val keyboardType: Int, @JvmField val imeAction: Int, mask: Int)

/** KeyboardActions(onDone, ...) with Kotlin's default mask */
class FieldDecorator(@JvmField val onDone: Any?, onGo: Any?, mask: Int)

object BasicField {
    @JvmStatic
    fun BasicTextField(value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, keyboardOptions: KeyboardOptions?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
        interactionSource: Any?, cursorBrush: Any?, decorationBox: lambdas.ComposableLambda?, composer: runtime.Composer, changed: Int,
        changed1: Int, defaults: Int) {
        val innerTextField = functions.Function2 { _, _ -> kotlin.Unit }
        decorationBox?.invoke(innerTextField, composer, 0)
    }
}
