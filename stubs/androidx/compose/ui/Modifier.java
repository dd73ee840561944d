/* Stand-in: Compose UI's Modifier (one Compose stand-in, see androidx.compose.runtime.Composer): layout does nothing, so a modifier carries nothing. g0.p_2 and ui.Modifier are its subtypes. */
package androidx.compose.ui;

public interface Modifier {
}
