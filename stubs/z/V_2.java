/* Stand-in: foundation-layout's row measure policy under its minified name: nothing is measured. */
package z;

public final class V_2 implements C0.M {
}
