package ru.ralvitor.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.n1_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pcsc.EndTransactionCallBuilder;

public final class PcscCall$EndTransactionCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CARD_FIELD_NUMBER = 1;
    public static final int DISPOSITION_FIELD_NUMBER = 2;
    private static final PcscCall$EndTransactionCall DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int card_;
    private int disposition_;
    private byte memoizedIsInitialized = 2;

    private PcscCall$EndTransactionCall() {
    }

    public static void access$3600(PcscCall$EndTransactionCall call, int i) {
        call.setCard(i);
    }

    public static void access$3700(PcscCall$EndTransactionCall call) {
        call.clearCard();
    }

    public static void access$3800(PcscCall$EndTransactionCall call, int i) {
        call.setDisposition(i);
    }

    public static void access$3900(PcscCall$EndTransactionCall call) {
        call.clearDisposition();
    }

    private void clearCard() {
        this.bitField0_ &= -2;
        this.card_ = 0;
    }

    private void clearDisposition() {
        this.bitField0_ &= -3;
        this.disposition_ = 0;
    }

    public static PcscCall$EndTransactionCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EndTransactionCallBuilder newBuilder() {
        return (EndTransactionCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$EndTransactionCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$EndTransactionCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCard(int i) {
        this.bitField0_ |= 1;
        this.card_ = i;
    }

    private void setDisposition(int i) {
        this.bitField0_ |= 2;
        this.disposition_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002\u1506\u0001", new Object[]{"bitField0_", "card_", "disposition_"});
        }
        if (ordinal == 3) {
            return new PcscCall$EndTransactionCall();
        }
        if (ordinal == 4) {
            return new EndTransactionCallBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (PcscCall$EndTransactionCall.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new n1_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }

    public int getCard() {
        return this.card_;
    }

    public int getDisposition() {
        return this.disposition_;
    }

    public boolean hasCard() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasDisposition() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        PcscCall$EndTransactionCall defaultInstance = new PcscCall$EndTransactionCall();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PcscCall$EndTransactionCall.class, defaultInstance);
    }

    public static EndTransactionCallBuilder newBuilder(PcscCall$EndTransactionCall prototype) {
        return (EndTransactionCallBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PcscCall$EndTransactionCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$EndTransactionCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscCall$EndTransactionCall parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PcscCall$EndTransactionCall parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PcscCall$EndTransactionCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PcscCall$EndTransactionCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscCall$EndTransactionCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$EndTransactionCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$EndTransactionCall parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PcscCall$EndTransactionCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$EndTransactionCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
