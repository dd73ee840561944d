/* Stand-in: Compose UI semantics' ScrollAxisRange (a the value) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package M0;

public class h_2 {
    public kotlin.jvm.functions.Function0<Object> a;
}
