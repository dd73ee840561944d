/* Stand-in: foundation-layout's column measure policy under its minified name: nothing is measured. */
package z;

public final class u_2 implements C0.M {
}
