package ru.ralvitor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import pcsc.ListReadersCallBuilder;

public final class PcscCall$ListReadersCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final PcscCall$ListReadersCall DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int READERSGROUPS_FIELD_NUMBER = 1;
    private Internal.ProtobufList readersGroups_;

    static {
        PcscCall$ListReadersCall pcscCall$ListReadersCall = new PcscCall$ListReadersCall();
        DEFAULT_INSTANCE = pcscCall$ListReadersCall;
        GeneratedMessageLite.registerDefaultInstance(PcscCall$ListReadersCall.class, pcscCall$ListReadersCall);
    }

    private PcscCall$ListReadersCall() {
        this.readersGroups_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void access$7600(PcscCall$ListReadersCall call, int index, String group) {
        call.setReadersGroups(index, group);
    }

    public static void access$7700(PcscCall$ListReadersCall call, String group) {
        call.addReadersGroups(group);
    }

    public static void access$7800(PcscCall$ListReadersCall call, Iterable iterable) {
        call.addAllReadersGroups(iterable);
    }

    public static void access$7900(PcscCall$ListReadersCall call) {
        call.clearReadersGroups();
    }

    public static void access$8000(PcscCall$ListReadersCall call, ByteString bytes) {
        call.addReadersGroupsBytes(bytes);
    }

    private void addAllReadersGroups(Iterable<String> iterable) {
        Internal.ProtobufList groups = this.readersGroups_;
        Internal.ProtobufList groupsList = groups;
        if (!groupsList.isModifiable()) {
            this.readersGroups_ = GeneratedMessageLite.mutableCopy(groups);
        }
        AbstractMessageLite.addAll(iterable, this.readersGroups_);
    }

    private void addReadersGroups(String str) {
        Objects.requireNonNull(str);
        Internal.ProtobufList groups = this.readersGroups_;
        Internal.ProtobufList groupsList = groups;
        if (!groupsList.isModifiable()) {
            this.readersGroups_ = GeneratedMessageLite.mutableCopy(groups);
        }
        this.readersGroups_.add(str);
    }

    private void addReadersGroupsBytes(ByteString bytes) {
        Internal.ProtobufList groups = this.readersGroups_;
        Internal.ProtobufList groupsList = groups;
        if (!groupsList.isModifiable()) {
            this.readersGroups_ = GeneratedMessageLite.mutableCopy(groups);
        }
        this.readersGroups_.add(bytes.toStringUtf8());
    }

    private void clearReadersGroups() {
        this.readersGroups_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static PcscCall$ListReadersCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListReadersCallBuilder newBuilder() {
        return (ListReadersCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$ListReadersCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$ListReadersCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setReadersGroups(int i, String str) {
        Objects.requireNonNull(str);
        Internal.ProtobufList groups = this.readersGroups_;
        Internal.ProtobufList groupsList = groups;
        if (!groupsList.isModifiable()) {
            this.readersGroups_ = GeneratedMessageLite.mutableCopy(groups);
        }
        this.readersGroups_.set(i, str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", new Object[]{"readersGroups_"});
            case 3:
                return new PcscCall$ListReadersCall();
            case 4:
                return new ListReadersCallBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscCall$ListReadersCall.class) {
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

    public String getReadersGroups(int i) {
        return (String) this.readersGroups_.get(i);
    }

    public ByteString getReadersGroupsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.readersGroups_.get(i));
    }

    public int getReadersGroupsCount() {
        return this.readersGroups_.size();
    }

    public List<String> getReadersGroupsList() {
        return this.readersGroups_;
    }

    public static ListReadersCallBuilder newBuilder(PcscCall$ListReadersCall pcscCall$ListReadersCall) {
        return (ListReadersCallBuilder) DEFAULT_INSTANCE.createBuilder(pcscCall$ListReadersCall);
    }

    public static PcscCall$ListReadersCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscCall$ListReadersCall parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PcscCall$ListReadersCall parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PcscCall$ListReadersCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PcscCall$ListReadersCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscCall$ListReadersCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$ListReadersCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$ListReadersCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$ListReadersCall parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PcscCall$ListReadersCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$ListReadersCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
