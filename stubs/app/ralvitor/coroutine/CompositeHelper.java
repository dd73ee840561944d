/*
 * Stand-in: an R8-merged holder of library roles under a renamed name; the roles called here: a value holder, and
 * Room's process lock (value the lock file, channel the locked file's channel while held).
 */
package app.ralvitor.coroutine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class CompositeHelper {
    public Object value;
    public Object channel;

    /** Takes the lock file's exclusive lock, waiting for another process to release it. */
    public void lockFile() throws IOException {
        File file = (File) value;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileChannel fileChannel = new FileOutputStream(file).getChannel();
        fileChannel.lock();
        channel = fileChannel;
    }
}
