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

import pcsc.CancelCallBuilder;

public final class PcscCall$CancelCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final PcscCall$CancelCall DEFAULT_INSTANCE = new PcscCall$CancelCall();

    static {
        GeneratedMessageLite.registerDefaultInstance(PcscCall$CancelCall.class, DEFAULT_INSTANCE);
    }

    private PcscCall$CancelCall() {
    }

    public static PcscCall$CancelCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CancelCallBuilder newBuilder() {
        return (CancelCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$CancelCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$CancelCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new PcscCall$CancelCall();
            case 4:
                return new CancelCallBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscCall$CancelCall.class) {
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

    public static CancelCallBuilder newBuilder(PcscCall$CancelCall pcscCall$CancelCall) {
        return (CancelCallBuilder) DEFAULT_INSTANCE.createBuilder(pcscCall$CancelCall);
    }

    public static PcscCall$CancelCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PcscCall$CancelCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PcscCall$CancelCall parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PcscCall$CancelCall parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PcscCall$CancelCall parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PcscCall$CancelCall parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PcscCall$CancelCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$CancelCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PcscCall$CancelCall parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PcscCall$CancelCall parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$CancelCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
