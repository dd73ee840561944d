/* Stand-in: Compose UI's draw node (t its block) under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package k0;

public class b_2 {
    public kotlin.jvm.functions.Function1<Object, Object> t;
}
