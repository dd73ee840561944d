/* Stand-in: Compose runtime's MutableFloatState (g reads, h writes) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package U;

public class i0_2 {
    private float value;

    public float g() {
        return value;
    }

    public void h(float value) {
        this.value = value;
    }
}
