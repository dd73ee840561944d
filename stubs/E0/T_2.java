/* Stand-in: Compose UI's measure scope that hands back a MeasureResult under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public interface T_2 {
    /** the measure result: b places the children */
    Result y0();

    interface Result {
        void b();
    }
}
