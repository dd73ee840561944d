/* Stand-in: the drag block that Compose foundation's draggable dispatches (one Compose stand-in), under a renamed name: its owner and input. */
package clients;

public final class UserInputAction {
    public final Object owner;
    public final Object input;
    public final int kind;

    public UserInputAction(Object owner, Object input, kotlin.coroutines.Continuation<Object> completion, int kind) {
        this.owner = owner;
        this.input = input;
        this.kind = kind;
    }
}
