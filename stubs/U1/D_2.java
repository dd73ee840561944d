/*
 * Stand-in: navigation's NavOptionsBuilder under its minified name (one Compose stand-in): d is the id of
 * the destination to pop up to (-1: none), f whether that one is popped too, g whether state is saved.
 * navigation.NavOptionsBuilder is its subtype.
 */
package U1;

public class D_2 {
    public int d = -1;
    public boolean f;
    public boolean g;
}
