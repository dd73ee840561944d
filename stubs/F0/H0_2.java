/* Stand-in: Compose UI's ScrollObservationScope (d the id, f and g the last offsets, h and i the axis ranges) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package F0;

public class H0_2 {
    public int d;
    public Float f;
    public Float g;
    public M0.h_2 h;
    public M0.h_2 i;
}
