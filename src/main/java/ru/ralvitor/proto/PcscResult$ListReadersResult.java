package ru.ralvitor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.c2_2;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pcsc.ListReadersResultBuilder;

public final class PcscResult$ListReadersResult extends GeneratedMessageLite implements c2_2 {
    private static final PcscResult$ListReadersResult DEFAULT_INSTANCE;
    public static final int READERSNAMES_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int result_;
    private Internal.ProtobufList readersNames_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ru.ralvitor.proto.PcscResult$ListReadersResult defaultInstance = new ru.ralvitor.proto.PcscResult$ListReadersResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PcscResult$ListReadersResult.class, defaultInstance);
    }

    private PcscResult$ListReadersResult() {}

    // Accessors used by the builder
    public static void access$8000(PcscResult$ListReadersResult result) {
        result.clearResult();
    }

    public static void access$8100(PcscResult$ListReadersResult result, int index, String value) {
        result.setReadersNames(index, value);
    }

    public static void access$8200(PcscResult$ListReadersResult result, String value) {
        result.addReadersNames(value);
    }

    public static void access$8400(PcscResult$ListReadersResult result) {
        result.clearReadersNames();
    }

    public static void access$8500(PcscResult$ListReadersResult result, ByteString value) {
        result.addReadersNamesBytes(value);
    }

    public final void addAllReadersNames(Iterable<String> iterable) {
        this.ensureReadersNamesIsMutable();
        AbstractMessageLite.addAll(iterable, this.readersNames_);
    }

    private void addReadersNames(String value) {
        value.getClass();
        this.ensureReadersNamesIsMutable();
        this.readersNames_.add(value);
    }

    private void addReadersNamesBytes(ByteString value) {
        this.ensureReadersNamesIsMutable();
        this.readersNames_.add(value.toStringUtf8());
    }

    private void clearReadersNames() {
        this.readersNames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearResult() {
        this.bitField0_ &= -2;
        this.result_ = 0;
    }

    // Copies the list before the first change if it is frozen
    private void ensureReadersNamesIsMutable() {
        final Internal.ProtobufList lists = this.readersNames_;
        if (!lists.isModifiable()) {
            this.readersNames_ = GeneratedMessageLite.mutableCopy(lists);
        }
    }

    public static PcscResult$ListReadersResult getDefaultInstance() {
        return ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE;
    }

    public static ListReadersResultBuilder newBuilder() {
        return (ListReadersResultBuilder)ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE.createBuilder();
    }

    public static ListReadersResultBuilder newBuilder(PcscResult$ListReadersResult pcscresult$listreadersresult) {
        return (ListReadersResultBuilder)ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE.createBuilder(pcscresult$listreadersresult);
    }

    public static PcscResult$ListReadersResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseDelimitedFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, inputStream);
    }

    public static PcscResult$ListReadersResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseDelimitedFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscResult$ListReadersResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, data);
    }

    public static PcscResult$ListReadersResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscResult$ListReadersResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, input);
    }

    public static PcscResult$ListReadersResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PcscResult$ListReadersResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, byteBuffer);
    }

    public static PcscResult$ListReadersResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscResult$ListReadersResult parseFrom(byte[] b) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, b);
    }

    public static PcscResult$ListReadersResult parseFrom(byte[] b, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, b, extensionRegistry);
    }

    public static PcscResult$ListReadersResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, inputStream);
    }

    public static PcscResult$ListReadersResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscResult$ListReadersResult)GeneratedMessageLite.parseFrom(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE.getParserForType();
    }

    private void setReadersNames(int i, String string) {
        string.getClass();
        this.ensureReadersNamesIsMutable();
        this.readersNames_.set(i, (Object)string);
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
                    synchronized (PcscResult$ListReadersResult.class) {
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
                return ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListReadersResultBuilder(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE);
            }
            case 3: {
                return new PcscResult$ListReadersResult();
            }
            case 2: {
                Object[] objects = new Object[] { "bitField0_", "result_", "readersNames_" };
                return GeneratedMessageLite.newMessageInfo(ru.ralvitor.proto.PcscResult$ListReadersResult.DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1006\0\u0002\u001a", objects);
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

    public String getReadersNames(int i) {
        return (String)this.readersNames_.get(i);
    }

    public ByteString getReadersNamesBytes(int i) {
        return ByteString.copyFromUtf8((String)this.readersNames_.get(i));
    }

    public int getReadersNamesCount() {
        return this.readersNames_.size();
    }

    public List<String> getReadersNamesList() {
        return (List)this.readersNames_;
    }

    public int getResult() {
        return this.result_;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 1) != 0;
    }
}
