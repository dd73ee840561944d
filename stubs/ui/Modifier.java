/* Stand-in: Compose UI's Modifier under a renamed name (see androidx.compose.ui.Modifier). */
package ui;

public interface Modifier extends g0.p_2 {
}
