package pcsc;

import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.t1_2;

/**
 * Message type with no fields of its own. Its behaviour comes from the superclass.
 */
public final class PcscMessageLowerN extends m1_2 implements c2_2 {

    public PcscMessageLowerN(t1_2 instance) {
        super(instance);
    }
}
