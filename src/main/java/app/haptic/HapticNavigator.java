package app.haptic;

import app.interaction.LicenseInteractionArguments;

/** The tokens page's licence activation: perform gives the action that hands a picked licence file's bytes and the token's serial on as LicenseInteractionArguments. */
public final class HapticNavigator {
    private HapticNavigator() {
    }

    public static kotlin.jvm.functions.Function2<Object, Object, Object> perform(functions.Callback onArguments) {
        return (license, serial) -> onArguments.invoke(new LicenseInteractionArguments((byte[]) license, (String) serial));
    }
}
