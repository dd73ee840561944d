/* Stand-in: Compose UI's LayoutDirection under its minified name (part of the one Compose stand-in). */
package b1;

public enum m_2 {
    Ltr,
    Rtl
}
