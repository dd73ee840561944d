// Stand-in: kotlin.collections.builders.SetBuilder under its minified name (internal in kotlin-stdlib): an insertion-ordered set.
package H2;

public final class i_2 extends java.util.LinkedHashSet<Object> {
}
