/* Stand-in: Kotlin's Ref.ObjectRef (d the element) under its minified name (kotlin-stdlib's class is final, with another field name). */
package V2;

public final class v_2 {
    public Object d;
}
