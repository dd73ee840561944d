/* Stand-in: the library interfaces whose members the R8-merged app.ralvitor.session.PackageInfo implements, under one renamed name. */
package elements;

import callbacks.SuspendCallback;
import java.io.OutputStream;
import sources.InputChannel;
import transform.TransformScope;

public interface SessionHandle {
    boolean areEquivalent(Object old, Object value);

    Object applyTransform(TransformScope scope, Object value);

    void countOccurrences(Elements elements);

    void releaseHandle(int handle);

    boolean verifySignature(byte[] signature);

    Object invokeTransform(Object value);

    Object collectUserInput(InputChannel input, SuspendCallback completion);

    void setHandleCount(int count);

    OutputStream getOutputStream();
}
