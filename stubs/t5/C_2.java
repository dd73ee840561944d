/* Stand-in: kstatemachine's machine name holder (a the name) under its minified name (kstatemachine, see N.kt). */
package t5;

public class C_2 {
    public Object a;
}
