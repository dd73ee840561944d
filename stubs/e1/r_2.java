/* Stand-in: Compose UI's PopupProperties under its minified name (part of the one Compose stand-in): the defaults. */
package e1;

public final class r_2 {
}
