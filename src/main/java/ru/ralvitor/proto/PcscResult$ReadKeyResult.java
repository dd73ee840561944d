package ru.ralvitor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.c2_2;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pcsc.ReadKeyResultBuilder;

public final class PcscResult$ReadKeyResult extends GeneratedMessageLite implements c2_2 {
    public static final int KEY_FIELD_NUMBER = 2;
    private static final PcscResult$ReadKeyResult DEFAULT_INSTANCE;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int result_;
    private String key_ = "";

    static {
        ru.ralvitor.proto.PcscResult$ReadKeyResult defaultInstance = new ru.ralvitor.proto.PcscResult$ReadKeyResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PcscResult$ReadKeyResult.class, defaultInstance);
    }

    private PcscResult$ReadKeyResult() {}

    // Accessors used by the builder
    public static void access$9200(PcscResult$ReadKeyResult result, int value) {
        result.setResult(value);
    }

    public static void access$9300(PcscResult$ReadKeyResult result) {
        result.clearResult();
    }

    public static void access$9400(PcscResult$ReadKeyResult result, String value) {
        result.setKey(value);
    }

    public static void access$9500(PcscResult$ReadKeyResult result) {
        result.clearKey();
    }

    public static void access$9600(PcscResult$ReadKeyResult result, ByteString value) {
        result.setKeyBytes(value);
    }

    private void clearKey() {
        this.bitField0_ &= -3;
        this.key_ = getDefaultInstance().getKey();
    }

    private void clearResult() {
        this.bitField0_ &= -2;
        this.result_ = 0;
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult getDefaultInstance() {
        return ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE;
    }

    public static ReadKeyResultBuilder newBuilder() {
        return (ReadKeyResultBuilder)ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE.createBuilder();
    }

    public static ReadKeyResultBuilder newBuilder(PcscResult$ReadKeyResult pcscresult$readkeyresult) {
        return (ReadKeyResultBuilder)ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE.createBuilder(pcscresult$readkeyresult);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseDelimitedFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, inputStream);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseDelimitedFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, data);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, input);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, byteBuffer);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(byte[] b) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, b);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(byte[] b, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, b, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, inputStream);
    }

    public static ru.ralvitor.proto.PcscResult$ReadKeyResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReadKeyResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE.getParserForType();
    }

    private void setKey(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.key_ = value;
    }

    private void setKeyBytes(ByteString value) {
        this.key_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setResult(int value) {
        this.bitField0_ |= 1;
        this.result_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscResult$ReadKeyResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new n1_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ReadKeyResultBuilder(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE);
            }
            case 3: {
                return new PcscResult$ReadKeyResult();
            }
            case 2: {
                Object[] objects = new Object[] { "bitField0_", "result_", "key_" };
                return GeneratedMessageLite.newMessageInfo(ru.ralvitor.proto.PcscResult$ReadKeyResult.DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1006\0\u0002\u1008\u0001", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getKey() {
        return this.key_;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    public int getResult() {
        return this.result_;
    }

    public boolean hasKey() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 1) != 0;
    }
}
