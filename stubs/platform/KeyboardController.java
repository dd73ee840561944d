/* Stand-in: Compose's SoftwareKeyboardController under a renamed name (one Compose stand-in): there is no keyboard to hide. */
package platform;

public class KeyboardController {
    public void hide() {
    }
}
