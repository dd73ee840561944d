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

import pcsc.StatusCallBuilder;

public final class PcscCall$StatusCall extends GeneratedMessageLite implements c2_2
{
    public static final int CARD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final PcscCall$StatusCall DEFAULT_INSTANCE;
    private int bitField0_;
    private int card_;
    private byte memoizedIsInitialized = 2;
    
    private PcscCall$StatusCall() {
    }
    
    public static void access$4200(final PcscCall$StatusCall call, final int card) {
        call.setCard(card);
    }
    
    public static void access$4300(final PcscCall$StatusCall call) {
        call.clearCard();
    }
    
    private void clearCard() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.card_ = 0;
    }
    
    public static PcscCall$StatusCall getDefaultInstance() {
        return PcscCall$StatusCall.DEFAULT_INSTANCE;
    }
    
    public static StatusCallBuilder newBuilder() {
        return 
            (StatusCallBuilder)PcscCall$StatusCall.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static PcscCall$StatusCall parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PcscCall$StatusCall parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static Parser parser() {
        return PcscCall$StatusCall.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setCard(final int card) {
        this.bitField0_ |= 0x1;
        this.card_ = card;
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
                return GeneratedMessageLite.newMessageInfo(PcscCall$StatusCall.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1506\0", new Object[] { "bitField0_", "card_" });
            }
            case 3: {
                return new PcscCall$StatusCall();
            }
            case 4: {
                return new StatusCallBuilder(PcscCall$StatusCall.DEFAULT_INSTANCE);
            }
            case 5: {
                return PcscCall$StatusCall.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PcscCall$StatusCall.PARSER) == null) {
                    synchronized (PcscCall$StatusCall.class) {
                        if ((parser = PcscCall$StatusCall.PARSER) == null) {
                            parser = new n1_2(DEFAULT_INSTANCE);
                            PcscCall$StatusCall.PARSER = parser;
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
    
    public boolean hasCard() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public static StatusCallBuilder newBuilder(final PcscCall$StatusCall prototype) {
        return (StatusCallBuilder)PcscCall$StatusCall.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static PcscCall$StatusCall parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static PcscCall$StatusCall parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static PcscCall$StatusCall parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, bytes);
    }
    
    public static PcscCall$StatusCall parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static PcscCall$StatusCall parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, array);
    }
    
    public static PcscCall$StatusCall parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static PcscCall$StatusCall parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PcscCall$StatusCall parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static PcscCall$StatusCall parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, input);
    }
    
    public static PcscCall$StatusCall parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$StatusCall.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PcscCall$StatusCall.class, DEFAULT_INSTANCE = new PcscCall$StatusCall());
    }
}
