/* Stand-in: Compose foundation's drag input (one Compose stand-in) under a renamed name, only handed on. */
package sources;

public class InputChannel {
}
