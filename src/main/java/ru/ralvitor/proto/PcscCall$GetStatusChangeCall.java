package ru.ralvitor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import pcsc.GetStatusChangeCallBuilder;

public final class PcscCall$GetStatusChangeCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENTSTATES_FIELD_NUMBER = 3;
    private static final PcscCall$GetStatusChangeCall DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int READERNAMES_FIELD_NUMBER = 2;
    public static final int TIMEOUT_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.IntList currentStates_;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList readerNames_;
    private int timeout_;

    static {
        PcscCall$GetStatusChangeCall pcscCall$GetStatusChangeCall = new PcscCall$GetStatusChangeCall();
        DEFAULT_INSTANCE = pcscCall$GetStatusChangeCall;
        GeneratedMessageLite.registerDefaultInstance(PcscCall$GetStatusChangeCall.class, pcscCall$GetStatusChangeCall);
    }

    private PcscCall$GetStatusChangeCall() {
        this.readerNames_ = GeneratedMessageLite.emptyProtobufList();
        this.currentStates_ = GeneratedMessageLite.emptyIntList();
    }

    public static void access$4600(PcscCall$GetStatusChangeCall call, int timeout) {
        call.setTimeout(timeout);
    }

    public static void access$4700(PcscCall$GetStatusChangeCall call) {
        call.clearTimeout();
    }

    public static void access$4800(PcscCall$GetStatusChangeCall call, int index, String readerName) {
        call.setReaderNames(index, readerName);
    }

    public static void access$4900(PcscCall$GetStatusChangeCall call, String readerName) {
        call.addReaderNames(readerName);
    }

    public static void access$5000(PcscCall$GetStatusChangeCall call, Iterable iterable) {
        call.addAllReaderNames(iterable);
    }

    public static void access$5100(PcscCall$GetStatusChangeCall call) {
        call.clearReaderNames();
    }

    public static void access$5200(PcscCall$GetStatusChangeCall call, ByteString bytes) {
        call.addReaderNamesBytes(bytes);
    }

    public static void access$5300(PcscCall$GetStatusChangeCall call, int index, int value) {
        call.setCurrentStates(index, value);
    }

    public static void access$5400(PcscCall$GetStatusChangeCall call, int value) {
        call.addCurrentStates(value);
    }

    public static void access$5500(PcscCall$GetStatusChangeCall call, Iterable iterable) {
        call.addAllCurrentStates(iterable);
    }

    public static void access$5600(PcscCall$GetStatusChangeCall call) {
        call.clearCurrentStates();
    }

    private void addAllCurrentStates(Iterable<? extends Integer> iterable) {
        Internal.IntList states = this.currentStates_;
        Internal.ProtobufList statesList = states;
        if (!statesList.isModifiable()) {
            this.currentStates_ = GeneratedMessageLite.mutableCopy(states);
        }
        AbstractMessageLite.addAll(iterable, this.currentStates_);
    }

    private void addAllReaderNames(Iterable<String> iterable) {
        Internal.ProtobufList names = this.readerNames_;
        Internal.ProtobufList namesList = names;
        if (!namesList.isModifiable()) {
            this.readerNames_ = GeneratedMessageLite.mutableCopy(names);
        }
        AbstractMessageLite.addAll(iterable, this.readerNames_);
    }

    private void addCurrentStates(int i) {
        Internal.IntList states = this.currentStates_;
        Internal.ProtobufList statesList = states;
        if (!statesList.isModifiable()) {
            this.currentStates_ = GeneratedMessageLite.mutableCopy(states);
        }
        this.currentStates_.addInt(i);
    }

    private void addReaderNames(String str) {
        Objects.requireNonNull(str);
        Internal.ProtobufList names = this.readerNames_;
        Internal.ProtobufList namesList = names;
        if (!namesList.isModifiable()) {
            this.readerNames_ = GeneratedMessageLite.mutableCopy(names);
        }
        this.readerNames_.add(str);
    }

    private void addReaderNamesBytes(ByteString bytes) {
        Internal.ProtobufList names = this.readerNames_;
        Internal.ProtobufList namesList = names;
        if (!namesList.isModifiable()) {
            this.readerNames_ = GeneratedMessageLite.mutableCopy(names);
        }
        this.readerNames_.add(bytes.toStringUtf8());
    }

    private void clearCurrentStates() {
        this.currentStates_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearReaderNames() {
        this.readerNames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTimeout() {
        this.bitField0_ &= -2;
        this.timeout_ = 0;
    }

    public static PcscCall$GetStatusChangeCall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetStatusChangeCallBuilder newBuilder() {
        return (GetStatusChangeCallBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PcscCall$GetStatusChangeCall parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrentStates(int index, int value) {
        Internal.IntList states = this.currentStates_;
        Internal.ProtobufList statesList = states;
        if (!statesList.isModifiable()) {
            this.currentStates_ = GeneratedMessageLite.mutableCopy(states);
        }
        this.currentStates_.setInt(index, value);
    }

    private void setReaderNames(int i, String str) {
        Objects.requireNonNull(str);
        Internal.ProtobufList names = this.readerNames_;
        Internal.ProtobufList namesList = names;
        if (!namesList.isModifiable()) {
            this.readerNames_ = GeneratedMessageLite.mutableCopy(names);
        }
        this.readerNames_.set(i, str);
    }

    private void setTimeout(int i) {
        this.bitField0_ |= 1;
        this.timeout_ = i;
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
                Object[] fields = {"bitField0_", "timeout_", "readerNames_", "currentStates_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\u0001\u0001\u1506\0\u0002\u001a\u0003\u0018", fields);
            case 3:
                return new PcscCall$GetStatusChangeCall();
            case 4:
                return new GetStatusChangeCallBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PcscCall$GetStatusChangeCall.class) {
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

    public int getCurrentStates(int i) {
        return this.currentStates_.getInt(i);
    }

    public int getCurrentStatesCount() {
        return this.currentStates_.size();
    }

    public List<Integer> getCurrentStatesList() {
        return this.currentStates_;
    }

    public String getReaderNames(int i) {
        return (String) this.readerNames_.get(i);
    }

    public ByteString getReaderNamesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.readerNames_.get(i));
    }

    public int getReaderNamesCount() {
        return this.readerNames_.size();
    }

    public List<String> getReaderNamesList() {
        return this.readerNames_;
    }

    public int getTimeout() {
        return this.timeout_;
    }

    public boolean hasTimeout() {
        return (this.bitField0_ & 1) != 0;
    }

    public static GetStatusChangeCallBuilder newBuilder(PcscCall$GetStatusChangeCall pcscCall$GetStatusChangeCall) {
        return (GetStatusChangeCallBuilder) DEFAULT_INSTANCE.createBuilder(pcscCall$GetStatusChangeCall);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PcscCall$GetStatusChangeCall parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PcscCall$GetStatusChangeCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PcscCall$GetStatusChangeCall) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
