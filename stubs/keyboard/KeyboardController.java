/* Stand-in: Compose UI's SoftwareKeyboardController under a renamed name (one Compose stand-in); keyboard.KeyboardControllerImpl carries the members. */
package keyboard;

public interface KeyboardController {
}
