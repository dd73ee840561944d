package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscPci$PciRequest;

/**
 * Builder of PcscPci$PciRequest: each setter copies the message on write and sets the field on it.
 */
public final class PciRequestBuilder extends m1_2 implements c2_2 {
    public PciRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public PciRequestBuilder setData(com.google.protobuf.ByteString value) {
        d();
        ((PcscPci$PciRequest) e).setData(value);
        return this;
    }

    public PciRequestBuilder setProtocol(int value) {
        d();
        ((PcscPci$PciRequest) e).setProtocol(value);
        return this;
    }
}
