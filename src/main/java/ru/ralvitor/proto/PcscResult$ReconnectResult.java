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

import pcsc.ReconnectResultBuilder;

public final class PcscResult$ReconnectResult extends GeneratedMessageLite implements c2_2 {
    public static final int ACTIVEPROTOCOL_FIELD_NUMBER = 2;
    private static final PcscResult$ReconnectResult DEFAULT_INSTANCE;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int activeProtocol_;
    private int bitField0_;
    private int result_;

    static {
        ru.ralvitor.proto.PcscResult$ReconnectResult defaultInstance = new ru.ralvitor.proto.PcscResult$ReconnectResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PcscResult$ReconnectResult.class, defaultInstance);
    }

    private PcscResult$ReconnectResult() {}

    // Accessors used by the builder
    public static void access$1600(PcscResult$ReconnectResult result) {
        result.clearResult();
    }

    public static void access$1800(PcscResult$ReconnectResult result) {
        result.clearActiveProtocol();
    }

    private void clearActiveProtocol() {
        this.bitField0_ &= -3;
        this.activeProtocol_ = 0;
    }

    private void clearResult() {
        this.bitField0_ &= -2;
        this.result_ = 0;
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult getDefaultInstance() {
        return ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE;
    }

    public static ReconnectResultBuilder newBuilder() {
        return (ReconnectResultBuilder)ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE.createBuilder();
    }

    public static ReconnectResultBuilder newBuilder(PcscResult$ReconnectResult pcscresult$reconnectresult) {
        return (ReconnectResultBuilder)ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE.createBuilder(pcscresult$reconnectresult);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseDelimitedFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, inputStream);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseDelimitedFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, data);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, input);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, byteBuffer);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(byte[] b) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, b);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(byte[] b, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, b, extensionRegistry);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, inputStream);
    }

    public static ru.ralvitor.proto.PcscResult$ReconnectResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ReconnectResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE.getParserForType();
    }

    public final void setActiveProtocol(int value) {
        this.bitField0_ |= 2;
        this.activeProtocol_ = value;
    }

    public final void setResult(int value) {
        this.bitField0_ |= 1;
        this.result_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscResult$ReconnectResult.class) {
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
                return ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ReconnectResultBuilder(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE);
            }
            case 3: {
                return new PcscResult$ReconnectResult();
            }
            case 2: {
                Object[] objects = new Object[] { "bitField0_", "result_", "activeProtocol_" };
                return GeneratedMessageLite.newMessageInfo(ru.ralvitor.proto.PcscResult$ReconnectResult.DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1006\0\u0002\u1006\u0001", objects);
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

    public int getActiveProtocol() {
        return this.activeProtocol_;
    }

    public int getResult() {
        return this.result_;
    }

    public boolean hasActiveProtocol() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 1) != 0;
    }
}
