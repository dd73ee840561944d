package components;

/** Composables the sheets share: the bottom spacer and a labelled text input. */
public final class CommonComposables {
    private CommonComposables() {
    }

    /** The space under a sheet's content. */
    public static void BottomSpacer(int changed, runtime.Composer composer) {
        layout.Spacer.add(composer, androidx.compose.foundation.layout.c_2.b(ui.ModifierCompanion.INSTANCE, 16));
    }

    /** A text input under its label; edits go to onValueChange. */
    public static void LabeledInput(String label, String value, boolean isError, functions.Callback onValueChange,
            material.TextFieldStyle style, runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1903213457);
        material.TextComponent.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        material.OutlinedTextField.TextField(value, onValueChange, null, false, null, null, null, isError, null, null, null, true, 1, 1,
                null, style, composer, 0);
        composer.endGroup(false);
    }
}
