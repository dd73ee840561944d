/* Stand-in: Compose foundation's edit-batch error line (one Compose stand-in) under a renamed name: the failing command is marked " > ". */
package format;

import app.ralvitor.session.PackageInfo;
import editing.BufferCommand;

public final class CommandFormatter implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    private final BufferCommand failed;

    public CommandFormatter(BufferCommand failed, PackageInfo processor) {
        this.failed = failed;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
