/* Stand-in: Compose UI's shadow modifier element (part of the one Compose stand-in): nothing is drawn. */
package androidx.compose.ui.draw;

public final class ShadowGraphicsLayerElement implements g0.p_2 {
    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
    }
}
