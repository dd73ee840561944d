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

import pcsc.BeginTransactionCallBuilder;

public final class PcscCall$BeginTransactionCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CARD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final PcscCall$BeginTransactionCall DEFAULT_INSTANCE = new PcscCall$BeginTransactionCall();
    private int bitField0_;
    private int card_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PcscCall$BeginTransactionCall.class, DEFAULT_INSTANCE);
    }

    private PcscCall$BeginTransactionCall() {
    }

    public static void access$3200(PcscCall$BeginTransactionCall call, int i) {
        call.setCard(i);
    }

    public static void access$3300(PcscCall$BeginTransactionCall call) {
        call.clearCard();
    }

    private void clearCard() {
        this.bitField0_ &= -2;
        this.card_ = 0;
    }

    public static PcscCall$BeginTransactionCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BeginTransactionCallBuilder newBuilder() {
        return (BeginTransactionCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$BeginTransactionCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$BeginTransactionCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    private void setCard(int i) {
        this.bitField0_ |= 1;
        this.card_ = i;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1506\0", new Object[]{"bitField0_", "card_"});
            case 3:
                return new PcscCall$BeginTransactionCall();
            case 4:
                return new BeginTransactionCallBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscCall$BeginTransactionCall.class) {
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

    public int getCard() {
        return this.card_;
    }



    public boolean hasCard() {
        return (this.bitField0_ & 1) != 0;
    }

    public static BeginTransactionCallBuilder newBuilder(PcscCall$BeginTransactionCall pcscCall$BeginTransactionCall) {
        return (BeginTransactionCallBuilder) DEFAULT_INSTANCE.createBuilder(pcscCall$BeginTransactionCall);
    }

    public static PcscCall$BeginTransactionCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PcscCall$BeginTransactionCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PcscCall$BeginTransactionCall parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PcscCall$BeginTransactionCall parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PcscCall$BeginTransactionCall parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PcscCall$BeginTransactionCall parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PcscCall$BeginTransactionCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$BeginTransactionCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PcscCall$BeginTransactionCall parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PcscCall$BeginTransactionCall parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PcscCall$BeginTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
