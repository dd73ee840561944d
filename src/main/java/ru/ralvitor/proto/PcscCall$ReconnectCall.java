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

import pcsc.ReconnectCallBuilder;

public final class PcscCall$ReconnectCall extends GeneratedMessageLite implements c2_2
{
    public static final int CARD_FIELD_NUMBER = 1;
    public static final int INITIALIZATION_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    public static final int PREFERREDPROTOCOLS_FIELD_NUMBER = 3;
    public static final int SHAREMODE_FIELD_NUMBER = 2;
    private static final PcscCall$ReconnectCall DEFAULT_INSTANCE;
    private int bitField0_;
    private int card_;
    private int initialization_;
    private int preferredProtocols_;
    private int shareMode_;
    private byte memoizedIsInitialized = 2;
    
    private PcscCall$ReconnectCall() {
    }
    
    public static void access$1600(final PcscCall$ReconnectCall call, final int card) {
        call.setCard(card);
    }
    
    public static void access$1700(final PcscCall$ReconnectCall call) {
        call.clearCard();
    }
    
    public static void access$1800(final PcscCall$ReconnectCall call, final int shareMode) {
        call.setShareMode(shareMode);
    }
    
    public static void access$1900(final PcscCall$ReconnectCall call) {
        call.clearShareMode();
    }
    
    public static void access$2000(final PcscCall$ReconnectCall call, final int preferredProtocols) {
        call.setPreferredProtocols(preferredProtocols);
    }
    
    public static void access$2100(final PcscCall$ReconnectCall call) {
        call.clearPreferredProtocols();
    }
    
    public static void access$2200(final PcscCall$ReconnectCall call, final int initialization) {
        call.setInitialization(initialization);
    }
    
    public static void access$2300(final PcscCall$ReconnectCall call) {
        call.clearInitialization();
    }
    
    private void clearCard() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.card_ = 0;
    }
    
    private void clearInitialization() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.initialization_ = 0;
    }
    
    private void clearPreferredProtocols() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.preferredProtocols_ = 0;
    }
    
    private void clearShareMode() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.shareMode_ = 0;
    }
    
    public static PcscCall$ReconnectCall getDefaultInstance() {
        return PcscCall$ReconnectCall.DEFAULT_INSTANCE;
    }
    
    public static ReconnectCallBuilder newBuilder() {
        return 
            (ReconnectCallBuilder)PcscCall$ReconnectCall.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static PcscCall$ReconnectCall parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static Parser parser() {
        return PcscCall$ReconnectCall.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setCard(final int card) {
        this.bitField0_ |= 0x1;
        this.card_ = card;
    }
    
    private void setInitialization(final int initialization) {
        this.bitField0_ |= 0x8;
        this.initialization_ = initialization;
    }
    
    private void setPreferredProtocols(final int preferredProtocols) {
        this.bitField0_ |= 0x4;
        this.preferredProtocols_ = preferredProtocols;
    }
    
    private void setShareMode(final int shareMode) {
        this.bitField0_ |= 0x2;
        this.shareMode_ = shareMode;
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(PcscCall$ReconnectCall.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1506\0\u0002\u1506\u0001\u0003\u1506\u0002\u0004\u1506\u0003", new Object[] { "bitField0_", "card_", "shareMode_", "preferredProtocols_", "initialization_" });
            }
            case 3: {
                return new PcscCall$ReconnectCall();
            }
            case 4: {
                return new ReconnectCallBuilder(PcscCall$ReconnectCall.DEFAULT_INSTANCE);
            }
            case 5: {
                return PcscCall$ReconnectCall.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PcscCall$ReconnectCall.PARSER) == null) {
                    synchronized (PcscCall$ReconnectCall.class) {
                        if ((parser = PcscCall$ReconnectCall.PARSER) == null) {
                            parser = new n1_2(DEFAULT_INSTANCE);
                            PcscCall$ReconnectCall.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    public int getCard() {
        return this.card_;
    }
    
    public int getInitialization() {
        return this.initialization_;
    }
    
    public int getPreferredProtocols() {
        return this.preferredProtocols_;
    }
    
    public int getShareMode() {
        return this.shareMode_;
    }
    
    public boolean hasCard() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public boolean hasInitialization() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    public boolean hasPreferredProtocols() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public boolean hasShareMode() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public static ReconnectCallBuilder newBuilder(final PcscCall$ReconnectCall prototype) {
        return (ReconnectCallBuilder)PcscCall$ReconnectCall.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static PcscCall$ReconnectCall parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, bytes);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, array);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, input);
    }
    
    public static PcscCall$ReconnectCall parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$ReconnectCall.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PcscCall$ReconnectCall.class, DEFAULT_INSTANCE = new PcscCall$ReconnectCall());
    }
}
