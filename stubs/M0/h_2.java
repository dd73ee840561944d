/* Stand-in: Compose UI semantics' ScrollAxisRange (a the value) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package M0;

public class h_2 {
    public U2.a_2<Object> a;
}
