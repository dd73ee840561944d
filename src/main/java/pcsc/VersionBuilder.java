package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscVersion$Version;

/**
 * Builder of PcscVersion$Version: each setter copies the message on write and sets the field on it.
 */
public final class VersionBuilder extends m1_2 implements c2_2 {
    public VersionBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public VersionBuilder setVersion(int value) {
        d();
        ((PcscVersion$Version) e).setVersion(value);
        return this;
    }
}
