/* Stand-in: the R8-merged interface the tree's statement and parser helpers (app.password.ComposeUtils) implement; nothing is called through it. */
package m;

public interface F_2 {
}
