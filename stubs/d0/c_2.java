/* Stand-in: Compose runtime's SaveableStateHolder under its minified name (one Compose stand-in): nothing is saved. */
package d0;

public interface c_2 {
}
