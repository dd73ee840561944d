/*
 * Serializes each PC/SC wire message through its generated builder, compares the bytes with a
 * fixed hex vector laid out field by field, and parses them back. assertWire does most of this
 * work: it encodes the builder's message, matches it against the vector with spaces dropped, then
 * decodes it with the parseFrom passed in and checks the result is equal. Frames nest in two
 * stages: a Message holds an id, a frame type and a Call's bytes as an opaque body, and a Result
 * holds the call id and the result's bytes. One test checks that parsing refuses missing required
 * fields and enum numbers the schema lacks.
 */
package ru.ralvitor.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m1_2;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import org.junit.Test;
import pcsc.PcscCommand;
import pcsc.PcscFrameType;

/** Every wire message written through the project's builders, checked against the schema and parsed back. */
public class PcscWireTest {
    /**
     * Lets a test pass any message class's static parseFrom as a method reference, so assertWire
     * can round-trip every type through one signature.
     */
    private interface Parse {
        GeneratedMessageLite from(byte[] bytes) throws InvalidProtocolBufferException;
    }

    /**
     * Spaces are removed so vectors can be grouped by field. An empty string gives an empty
     * ByteString, and odd-length or non-hex input makes parseHex throw.
     */
    private static ByteString hex(String hex) {
        return ByteString.copyFrom(HexFormat.of().parseHex(hex.replace(" ", "")));
    }

    private static void assertWire(m1_2 builder, String expected, Parse parse) throws Exception {
        GeneratedMessageLite message = builder.a();
        byte[] bytes = message.toByteArray();
        // formatHex writes lowercase digits, so expected vectors must be lowercase too.
        assertEquals(expected.replace(" ", ""), HexFormat.of().formatHex(bytes));
        // Generated messages compare by field values, so this fails if the parse drops a field or
        // reads one differently from the builder.
        assertEquals(message, parse.from(bytes));
    }

    /**
     * Protocol 2 with empty data encodes as 0d02000000 1200, seven bytes, which is the 1a07 nested
     * request in the transmit vectors below. The empty data is still written as 1200 because it
     * was set explicitly.
     */
    private static PcscPci$PciRequest pci() {
        return (PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(2).setData(hex("")).a();
    }

    @Test
    public void framesAndVersion() throws Exception {
        // Tag 0d is field 1 with wire type 5, so the version is a fixed32 written as four
        // little-endian bytes: 2 becomes 02000000.
        assertWire(PcscVersion$Version.newBuilder().setVersion(2), "0d02000000", PcscVersion$Version::parseFrom);
        // 08 0a is field 1 as a varint holding 10, the number ListReaders is written as, and 12 00
        // is field 2, an empty body.
        PcscCall$Call call = (PcscCall$Call) PcscCall$Call.newBuilder().setType(PcscCommand.ListReaders).setBody(hex("")).a();
        assertEquals("080a1200", HexFormat.of().formatHex(call.toByteArray()));
        // 09 is field 1 as fixed64, so id 7 takes eight little-endian bytes. 10 01 is the frame
        // type as a varint, and 1a 04 is field 3 of length 4, carrying the Call's four bytes
        // unchanged.
        assertWire(PcscMessage$Message.newBuilder().setId(7).setType(PcscFrameType.Call).setBody(call.toByteString()),
                "0907000000000000001001 1a04 080a1200", PcscMessage$Message::parseFrom);
        PcscMessage$Message message = PcscMessage$Message.parseFrom(hex("0907000000000000001001 1a04 080a1200"));
        // The outer parse leaves the body as bytes, so the Call is only decoded by a second
        // parseFrom on getBody.
        assertEquals(PcscCommand.ListReaders, PcscCall$Call.parseFrom(message.getBody()).getType());
        // Frame type Close is written as 3, and an empty body still appears as 1a00.
        assertWire(PcscMessage$Message.newBuilder().setId(7).setType(PcscFrameType.Close).setBody(hex("")),
                "0907000000000000001003 1a00", PcscMessage$Message::parseFrom);
        // The call id is field 1 as fixed64, and the body is field 2 (tag 12) of length 5.
        assertWire(PcscResult$Result.newBuilder().setCallId(7).setBody(hex("0d00000000")),
                "090700000000000000 1205 0d00000000", PcscResult$Result::parseFrom);
    }

    @Test
    public void requiredFieldsAndUnknownEnumNumbersAreRefused() {
        // a frame without its body, a frame type and a command the verifiers don't know
        assertThrows(InvalidProtocolBufferException.class, () -> PcscMessage$Message.parseFrom(hex("0907000000000000001001")));
        // This is the same frame with type number 9 and an empty body, so only the unknown enum
        // number makes it fail.
        assertThrows(InvalidProtocolBufferException.class, () -> PcscMessage$Message.parseFrom(hex("0907000000000000001009 1a00")));
        // Command number 14 (0e) is refused in the same way.
        assertThrows(InvalidProtocolBufferException.class, () -> PcscCall$Call.parseFrom(hex("080e 1200")));
        // A ConnectCall with a reader name and share mode but no third field is refused too, so
        // preferred protocols is required.
        assertThrows(InvalidProtocolBufferException.class, () -> PcscCall$ConnectCall.parseFrom(hex("0a0152 1502000000")));
    }

    @Test
    public void calls() throws Exception {
        assertWire(PcscCall$ConnectCall.newBuilder().setReaderName("R").setShareMode(2).setPreferredProtocols(3),
                "0a0152 1502000000 1d03000000", PcscCall$ConnectCall::parseFrom);
        assertWire(PcscCall$ReconnectCall.newBuilder().setCard(1).setShareMode(2).setPreferredProtocols(3).setInitialization(1),
                "0d01000000 1502000000 1d03000000 2501000000", PcscCall$ReconnectCall::parseFrom);
        assertWire(PcscCall$DisconnectCall.newBuilder().setCard(5).setDisposition(1), "0d05000000 1501000000", PcscCall$DisconnectCall::parseFrom);
        assertWire(PcscCall$BeginTransactionCall.newBuilder().setCard(5), "0d05000000", PcscCall$BeginTransactionCall::parseFrom);
        assertWire(PcscCall$EndTransactionCall.newBuilder().setCard(5).setDisposition(0), "0d05000000 1500000000", PcscCall$EndTransactionCall::parseFrom);
        assertWire(PcscCall$StatusCall.newBuilder().setCard(5), "0d05000000", PcscCall$StatusCall::parseFrom);
        // 0x90303 as fixed32 is 03 03 09 00, lowest byte first.
        assertWire(PcscCall$GetAttribCall.newBuilder().setCard(5).setAttributeId(0x90303), "0d05000000 1503030900", PcscCall$GetAttribCall::parseFrom);
        // Field 2 is the send buffer of length 2, and field 3 is the seven-byte nested request
        // from pci().
        assertWire(PcscCall$TransmitCall.newBuilder().setCard(5).setSendBuffer(hex("00a4")).setRequest(pci()),
                "0d05000000 120200a4 1a07 0d02000000 1200", PcscCall$TransmitCall::parseFrom);
        // The input interleaves name and state fields, and the parse gathers each repeated field
        // in its own order. 0de8030000 sets the timeout to 1000 (0x3e8).
        PcscCall$GetStatusChangeCall change = PcscCall$GetStatusChangeCall.parseFrom(hex("0de8030000 120141 1d10000000 120142 1d20000000"));
        assertEquals(Arrays.asList("A", "B"), change.getReaderNamesList());
        assertEquals(Arrays.asList(0x10, 0x20), change.getCurrentStatesList());
        // Serializing writes all names before all states, so the output differs from the
        // interleaved input above yet parses back to the same message.
        assertWire(PcscCall$GetStatusChangeCall.newBuilder().setTimeout(1000).addReaderNames("A").addReaderNames("B")
                .addAllCurrentStates(List.of(0x10, 0x20)), "0de8030000 120141 120142 1d10000000 1d20000000", PcscCall$GetStatusChangeCall::parseFrom);
        assertWire(PcscCall$ListReadersCall.newBuilder().addReadersGroups("g"), "0a0167", PcscCall$ListReadersCall::parseFrom);
        // A message with no fields set encodes to zero bytes, so the expected vector is empty.
        assertWire(PcscCall$CancelCall.newBuilder(), "", PcscCall$CancelCall::parseFrom);
        assertWire(PcscCall$SaveKeyCall.newBuilder().setPublicKey("p").setKeyString("k"), "0a0170 12016b", PcscCall$SaveKeyCall::parseFrom);
        assertWire(PcscCall$ReadKeyCall.newBuilder().setPublicKey("p"), "0a0170", PcscCall$ReadKeyCall::parseFrom);
    }

    @Test
    public void results() throws Exception {
        assertWire(PcscResult$ConnectResult.newBuilder().setResult(0).setCard(7).setActiveProtocol(2),
                "0d00000000 1507000000 1d02000000", PcscResult$ConnectResult::parseFrom);
        // 0x80100069 is a negative int in Java. As fixed32 it is written as 69 00 10 80, with no
        // sign extension as a varint would need.
        assertWire(PcscResult$ReconnectResult.newBuilder().setResult(0x80100069).setActiveProtocol(1),
                "0d69001080 1501000000", PcscResult$ReconnectResult::parseFrom);
        assertWire(PcscResult$DisconnectResult.newBuilder().setResult(0x80100002), "0d02001080", PcscResult$DisconnectResult::parseFrom);
        assertWire(PcscResult$BeginTransactionResult.newBuilder().setResult(0), "0d00000000", PcscResult$BeginTransactionResult::parseFrom);
        assertWire(PcscResult$EndTransactionResult.newBuilder().setResult(0), "0d00000000", PcscResult$EndTransactionResult::parseFrom);
        assertWire(PcscResult$CancelResult.newBuilder().setResult(0), "0d00000000", PcscResult$CancelResult::parseFrom);
        assertWire(PcscResult$SaveKeyResult.newBuilder().setResult(0), "0d00000000", PcscResult$SaveKeyResult::parseFrom);
        assertWire(PcscResult$ReadKeyResult.newBuilder().setResult(0).setKey("k"), "0d00000000 12016b", PcscResult$ReadKeyResult::parseFrom);
        assertWire(PcscResult$GetAttribResult.newBuilder().setResult(0).setAttribute(hex("3b00")), "0d00000000 12023b00", PcscResult$GetAttribResult::parseFrom);
        // Reader names are repeated (added here, read by index below), and the ATR is field 5, tag
        // 2a.
        assertWire(PcscResult$StatusResult.newBuilder().setResult(0).addReaderName("R").setState(0x34).setProtocol(2).setAtr(hex("3b00")),
                "0d00000000 120152 1d34000000 2502000000 2a023b00", PcscResult$StatusResult::parseFrom);
        assertWire(PcscResult$TransmitResult.newBuilder().setResult(0).setRecvBuffer(hex("9000")).setRequest(pci()),
                "0d00000000 12029000 1a07 0d02000000 1200", PcscResult$TransmitResult::parseFrom);
        // Each reader state carries its own tag 15 with wire type 5, so this repeated fixed32 is
        // written unpacked.
        assertWire(PcscResult$GetStatusChangeResult.newBuilder().setResult(0).addReaderStates(0x22).addAtrs(hex("3b00")),
                "0d00000000 1522000000 1a023b00", PcscResult$GetStatusChangeResult::parseFrom);
        // Each name is its own length-delimited entry: "R 1" is 03 52 20 31.
        assertWire(PcscResult$ListReadersResult.newBuilder().setResult(0).addAllReadersNames(List.of("R 1", "R 2")),
                "0d00000000 1203522031 1203522032", PcscResult$ListReadersResult::parseFrom);
        // Decoding a hand-written vector checks the getters themselves, not just equality with a
        // built message.
        PcscResult$StatusResult status = PcscResult$StatusResult.parseFrom(hex("0d00000000 120152 1d34000000 2502000000 2a023b00"));
        assertEquals("R", status.getReaderName(0));
        assertArrayEquals(new byte[] {0x3b, 0}, status.getAtr().toByteArray());
    }
}
