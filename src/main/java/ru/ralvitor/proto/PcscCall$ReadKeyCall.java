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
import java.util.Objects;

import pcsc.ReadKeyCallBuilder;

public final class PcscCall$ReadKeyCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final PcscCall$ReadKeyCall DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PUBLICKEY_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String publicKey_ = "";

    static {
        PcscCall$ReadKeyCall pcscCall$ReadKeyCall = new PcscCall$ReadKeyCall();
        DEFAULT_INSTANCE = pcscCall$ReadKeyCall;
        GeneratedMessageLite.registerDefaultInstance(PcscCall$ReadKeyCall.class, pcscCall$ReadKeyCall);
    }

    private PcscCall$ReadKeyCall() {
    }

    public static void access$9100(PcscCall$ReadKeyCall call, String publicKey) {
        call.setPublicKey(publicKey);
    }

    public static void access$9200(PcscCall$ReadKeyCall call) {
        call.clearPublicKey();
    }

    public static void access$9300(PcscCall$ReadKeyCall call, ByteString bytes) {
        call.setPublicKeyBytes(bytes);
    }

    private void clearPublicKey() {
        this.bitField0_ &= -2;
        this.publicKey_ = getDefaultInstance().getPublicKey();
    }

    public static PcscCall$ReadKeyCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReadKeyCallBuilder newBuilder() {
        return (ReadKeyCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$ReadKeyCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$ReadKeyCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPublicKey(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.publicKey_ = str;
    }

    private void setPublicKeyBytes(ByteString bytes) {
        this.publicKey_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1508\0", new Object[]{"bitField0_", "publicKey_"});
            case 3:
                return new PcscCall$ReadKeyCall();
            case 4:
                return new ReadKeyCallBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscCall$ReadKeyCall.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new n1_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getPublicKey() {
        return this.publicKey_;
    }

    public ByteString getPublicKeyBytes() {
        return ByteString.copyFromUtf8(this.publicKey_);
    }

    public boolean hasPublicKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ReadKeyCallBuilder newBuilder(PcscCall$ReadKeyCall pcscCall$ReadKeyCall) {
        return (ReadKeyCallBuilder) DEFAULT_INSTANCE.createBuilder(pcscCall$ReadKeyCall);
    }

    public static PcscCall$ReadKeyCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscCall$ReadKeyCall parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PcscCall$ReadKeyCall parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PcscCall$ReadKeyCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PcscCall$ReadKeyCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscCall$ReadKeyCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$ReadKeyCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$ReadKeyCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$ReadKeyCall parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PcscCall$ReadKeyCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ReadKeyCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
