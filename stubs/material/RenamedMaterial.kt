/* Stand-in: material3's typography, colors, Text and OutlinedTextField under renamed names (one Compose stand-in): the values the code reads; nothing is drawn. */
package material

import style.TextStyle

class Typography {
    @JvmField
    val bodyLarge = TextStyle(0L)

    @JvmField
    val bodyMedium = TextStyle(0L)

    @JvmField
    val titleMedium = TextStyle(0L)
}

class ResourceStore {
    @JvmField
    val error = 0L

    @JvmField
    val primary = 0L
}

class ButtonColors

class TextFieldStyle

object LocalTypography {
    @JvmField
    val typographyLocal = U.U0_2("LocalTypography", Typography())
}

object ResourceKey {
    @JvmField
    val colorsLocal = U.U0_2("LocalColorScheme", ResourceStore())
}

object TextComponent {
    @JvmStatic
    fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: runtime.Composer,
        changed: Int, changed1: Int, defaults: Int) {
    }
}

object OutlinedTextField {
    /** OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, isError, ...): its label and placeholder composed. */
    @JvmStatic
    fun TextField(value: String, onValueChange: Any?, modifier: Any?, readOnly: Boolean, textStyle: TextStyle?, label: lambdas.ComposableLambda?,
        placeholder: lambdas.ComposableLambda?, isError: Boolean, interactionSource: input.InteractionSource?, keyboardOptions: textfield.KeyboardOptions?,
        keyboardActions: textfield.FieldDecorator?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: runtime.Composer,
        changed: Int) {
        label?.invoke(composer, 0)
        placeholder?.invoke(composer, 0)
    }
}
