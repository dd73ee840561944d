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

import pcsc.DisconnectCallBuilder;

public final class PcscCall$DisconnectCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CARD_FIELD_NUMBER = 1;
    public static final int DISPOSITION_FIELD_NUMBER = 2;
    private static final PcscCall$DisconnectCall DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int card_;
    private int disposition_;
    private byte memoizedIsInitialized = 2;

    private PcscCall$DisconnectCall() {
    }

    public static void access$2600(PcscCall$DisconnectCall call, int i) {
        call.setCard(i);
    }

    public static void access$2700(PcscCall$DisconnectCall call) {
        call.clearCard();
    }

    public static void access$2800(PcscCall$DisconnectCall call, int i) {
        call.setDisposition(i);
    }

    public static void access$2900(PcscCall$DisconnectCall call) {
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

    public static PcscCall$DisconnectCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DisconnectCallBuilder newBuilder() {
        return (DisconnectCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$DisconnectCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$DisconnectCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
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
            return new PcscCall$DisconnectCall();
        }
        if (ordinal == 4) {
            return new DisconnectCallBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (PcscCall$DisconnectCall.class) {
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
        PcscCall$DisconnectCall defaultInstance = new PcscCall$DisconnectCall();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PcscCall$DisconnectCall.class, defaultInstance);
    }

    public static DisconnectCallBuilder newBuilder(PcscCall$DisconnectCall prototype) {
        return (DisconnectCallBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PcscCall$DisconnectCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$DisconnectCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscCall$DisconnectCall parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PcscCall$DisconnectCall parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PcscCall$DisconnectCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PcscCall$DisconnectCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscCall$DisconnectCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$DisconnectCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$DisconnectCall parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PcscCall$DisconnectCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$DisconnectCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
