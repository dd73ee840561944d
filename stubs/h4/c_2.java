/* Stand-in: an R8-merged holder with one value (a DragEvent's wrapper, a database reference), under its minified name: e is the value. */
package h4;

public class c_2 {
    public Object e;
}
