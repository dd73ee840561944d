package ru.ralvitor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pcsc.CallBuilder;
import pcsc.PcscCommand;
import pcsc.PcscEnumVerifier;

public final class PcscCall$Call extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BODY_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final PcscCall$Call DEFAULT_INSTANCE = new PcscCall$Call();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int type_ = 1;
    private ByteString body_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(PcscCall$Call.class, DEFAULT_INSTANCE);
    }

    private PcscCall$Call() {
    }

    public static void access$100(PcscCall$Call call, PcscCommand pcscCommand) {
        call.setType(pcscCommand);
    }

    public static void access$200(PcscCall$Call call) {
        call.clearType();
    }

    public static void access$300(PcscCall$Call call, ByteString byteString) {
        call.setBody(byteString);
    }

    public static void access$400(PcscCall$Call call) {
        call.clearBody();
    }

    private void clearBody() {
        this.bitField0_ &= -3;
        this.body_ = getDefaultInstance().getBody();
    }


    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 1;
    }

    public static PcscCall$Call getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CallBuilder newBuilder() {
        return (CallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$Call parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$Call parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    private void setBody(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.body_ = byteString;
    }


    private void setType(PcscCommand pcscCommand) {
        this.type_ = pcscCommand.number;
        this.bitField0_ |= 1;
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1d0c\0\u0002\u150a\u0001", new Object[]{"bitField0_", "type_", PcscEnumVerifier.COMMAND_VERIFIER, "body_"});
            case 3:
                return new PcscCall$Call();
            case 4:
                return new CallBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscCall$Call.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            n1_2 newParser = new n1_2(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public ByteString getBody() {
        return this.body_;
    }

    public PcscCommand getType() {
        PcscCommand forNumber = PcscCommand.forNumber(this.type_);
        if (forNumber == null) {
            forNumber = PcscCommand.Connect;
        }
        return forNumber;
    }

    public boolean hasBody() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public static CallBuilder newBuilder(PcscCall$Call pcscCall$Call) {
        return (CallBuilder) DEFAULT_INSTANCE.createBuilder(pcscCall$Call);
    }

    public static PcscCall$Call parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PcscCall$Call parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PcscCall$Call parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PcscCall$Call parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PcscCall$Call parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PcscCall$Call parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PcscCall$Call parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$Call parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PcscCall$Call parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PcscCall$Call parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$Call) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
