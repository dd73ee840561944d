/* Stand-in: Compose UI's Popup measure policy under its minified holder (part of the one Compose stand-in): b, which lays out nothing. */
package e1;

public final class d_2 implements C0.M {
    public static final d_2 b = new d_2();
}
