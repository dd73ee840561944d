/* Stand-in: Compose UI's LocalFocusManager and LocalSoftwareKeyboardController under a renamed holder; read by default where nothing provides them. */
package platform;

public final class FocusLocals {
    public static final U.U0_2 localFocusManager = new U.U0_2("LocalFocusManager", new focus.FocusManager());
    public static final U.U0_2 localKeyboardController = new U.U0_2("LocalSoftwareKeyboardController", new KeyboardController());

    private FocusLocals() {
    }
}
