/*
 * Fills a PC/SC transport message with its id, frame type and body. Each setter returns the
 * builder, so the three can be chained in any order.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscMessage$Message;

/**
 * Builder of PcscMessage$Message: each setter copies the message on write and sets the field on it.
 */
public final class MessageBuilder extends m1_2 implements c2_2 {
    public MessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public MessageBuilder setBody(com.google.protobuf.ByteString value) {
        d();
        ((PcscMessage$Message) e).setBody(value);
        return this;
    }

    /**
     * The id is a long, unlike the int fields of the call and result builders.
     */
    public MessageBuilder setId(long value) {
        d();
        ((PcscMessage$Message) e).setId(value);
        return this;
    }

    public MessageBuilder setType(pcsc.PcscFrameType value) {
        d();
        ((PcscMessage$Message) e).setType(value);
        return this;
    }
}
