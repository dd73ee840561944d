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

import pcsc.SaveKeyCallBuilder;

public final class PcscCall$SaveKeyCall extends GeneratedMessageLite implements c2_2
{
    public static final int KEYSTRING_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int PUBLICKEY_FIELD_NUMBER = 1;
    private static final PcscCall$SaveKeyCall DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    
    
    private String publicKey_ = "";
    private String keyString_ = "";
    
    private PcscCall$SaveKeyCall() {
    }
    
    public static void access$8300(final PcscCall$SaveKeyCall call, final String publicKey) {
        call.setPublicKey(publicKey);
    }
    
    public static void access$8400(final PcscCall$SaveKeyCall call) {
        call.clearPublicKey();
    }
    
    public static void access$8500(final PcscCall$SaveKeyCall call, final ByteString bytes) {
        call.setPublicKeyBytes(bytes);
    }
    
    public static void access$8600(final PcscCall$SaveKeyCall call, final String keyString) {
        call.setKeyString(keyString);
    }
    
    public static void access$8700(final PcscCall$SaveKeyCall call) {
        call.clearKeyString();
    }
    
    public static void access$8800(final PcscCall$SaveKeyCall call, final ByteString bytes) {
        call.setKeyStringBytes(bytes);
    }
    
    private void clearKeyString() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.keyString_ = getDefaultInstance().getKeyString();
    }
    
    private void clearPublicKey() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.publicKey_ = getDefaultInstance().getPublicKey();
    }
    
    public static PcscCall$SaveKeyCall getDefaultInstance() {
        return PcscCall$SaveKeyCall.DEFAULT_INSTANCE;
    }
    
    public static SaveKeyCallBuilder newBuilder() {
        return 
            (SaveKeyCallBuilder)PcscCall$SaveKeyCall.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static PcscCall$SaveKeyCall parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static Parser parser() {
        return PcscCall$SaveKeyCall.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setKeyString(final String keyString) {
        keyString.getClass();
        this.bitField0_ |= 0x2;
        this.keyString_ = keyString;
    }
    
    private void setKeyStringBytes(final ByteString bytes) {
        this.keyString_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x2;
    }
    
    private void setPublicKey(final String publicKey) {
        publicKey.getClass();
        this.bitField0_ |= 0x1;
        this.publicKey_ = publicKey;
    }
    
    private void setPublicKeyBytes(final ByteString bytes) {
        this.publicKey_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x1;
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
                return GeneratedMessageLite.newMessageInfo(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1508\0\u0002\u1508\u0001", new Object[] { "bitField0_", "publicKey_", "keyString_" });
            }
            case 3: {
                return new PcscCall$SaveKeyCall();
            }
            case 4: {
                return new SaveKeyCallBuilder(PcscCall$SaveKeyCall.DEFAULT_INSTANCE);
            }
            case 5: {
                return PcscCall$SaveKeyCall.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PcscCall$SaveKeyCall.PARSER) == null) {
                    synchronized (PcscCall$SaveKeyCall.class) {
                        if ((parser = PcscCall$SaveKeyCall.PARSER) == null) {
                            parser = new n1_2(DEFAULT_INSTANCE);
                            PcscCall$SaveKeyCall.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    public String getKeyString() {
        return this.keyString_;
    }
    
    public ByteString getKeyStringBytes() {
        return ByteString.copyFromUtf8(this.keyString_);
    }
    
    public String getPublicKey() {
        return this.publicKey_;
    }
    
    public ByteString getPublicKeyBytes() {
        return ByteString.copyFromUtf8(this.publicKey_);
    }
    
    public boolean hasKeyString() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public boolean hasPublicKey() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public static SaveKeyCallBuilder newBuilder(final PcscCall$SaveKeyCall prototype) {
        return (SaveKeyCallBuilder)PcscCall$SaveKeyCall.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static PcscCall$SaveKeyCall parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, bytes);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, array);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, input);
    }
    
    public static PcscCall$SaveKeyCall parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PcscCall$SaveKeyCall.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PcscCall$SaveKeyCall.class, DEFAULT_INSTANCE = new PcscCall$SaveKeyCall());
    }
}
