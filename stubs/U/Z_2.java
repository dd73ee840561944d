/* Stand-in: Compose's Composer.Empty type under its minified name; runtime.ComposerEmpty is its one value. */
package U;

public abstract class Z_2 {
}
