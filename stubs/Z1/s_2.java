/* Stand-in: Room's connection scope handed to a statement block under its minified name (Room works itself, see X1.t_2). */
package Z1;

public interface s_2 {
}
