/* Stand-in: Compose UI's keyboard controller under a renamed name (one Compose stand-in): nothing is drawn, so there is no keyboard to show or hide. */
package keyboard;

public class KeyboardControllerImpl implements KeyboardController {
    public void show() {
    }

    public void hide() {
    }
}
