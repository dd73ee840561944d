/* Stand-in: material3's DrawerValue under its minified name. */
package R;

public enum i0_2 {
    Closed,
    Open
}
