/* Stand-in: Compose foundation's EditCommand (one Compose stand-in) under a renamed name. */
package editing;

public interface BufferCommand {
    void applyTo(TextBuffer buffer);
}
