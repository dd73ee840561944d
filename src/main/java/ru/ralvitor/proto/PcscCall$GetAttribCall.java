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

import pcsc.GetAttribCallBuilder;

public final class PcscCall$GetAttribCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ATTRIBUTEID_FIELD_NUMBER = 2;
    public static final int CARD_FIELD_NUMBER = 1;
    private static final PcscCall$GetAttribCall DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int attributeId_;
    private int bitField0_;
    private int card_;
    private byte memoizedIsInitialized = 2;

    private PcscCall$GetAttribCall() {
    }

    public static void access$6100(PcscCall$GetAttribCall call, int i) {
        call.setCard(i);
    }

    public static void access$6200(PcscCall$GetAttribCall call) {
        call.clearCard();
    }

    public static void access$6300(PcscCall$GetAttribCall call, int i) {
        call.setAttributeId(i);
    }

    public static void access$6400(PcscCall$GetAttribCall call) {
        call.clearAttributeId();
    }

    private void clearAttributeId() {
        this.bitField0_ &= -3;
        this.attributeId_ = 0;
    }

    private void clearCard() {
        this.bitField0_ &= -2;
        this.card_ = 0;
    }

    public static PcscCall$GetAttribCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAttribCallBuilder newBuilder() {
        return (GetAttribCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$GetAttribCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$GetAttribCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttributeId(int i) {
        this.bitField0_ |= 2;
        this.attributeId_ = i;
    }

    private void setCard(int i) {
        this.bitField0_ |= 1;
        this.card_ = i;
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
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002\u1506\u0001", new Object[]{"bitField0_", "card_", "attributeId_"});
        }
        if (ordinal == 3) {
            return new PcscCall$GetAttribCall();
        }
        if (ordinal == 4) {
            return new GetAttribCallBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (PcscCall$GetAttribCall.class) {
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

    public int getAttributeId() {
        return this.attributeId_;
    }

    public int getCard() {
        return this.card_;
    }

    public boolean hasAttributeId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCard() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        PcscCall$GetAttribCall defaultInstance = new PcscCall$GetAttribCall();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PcscCall$GetAttribCall.class, defaultInstance);
    }

    public static GetAttribCallBuilder newBuilder(PcscCall$GetAttribCall prototype) {
        return (GetAttribCallBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PcscCall$GetAttribCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$GetAttribCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscCall$GetAttribCall parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PcscCall$GetAttribCall parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PcscCall$GetAttribCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PcscCall$GetAttribCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscCall$GetAttribCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$GetAttribCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$GetAttribCall parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PcscCall$GetAttribCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetAttribCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
