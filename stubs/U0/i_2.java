/* Stand-in: Compose UI's FinishComposingTextCommand (one Compose stand-in) under its minified name; with no composing region there is nothing to finish. */
package U0;

public final class i_2 {
}
