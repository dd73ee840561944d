package ru.ralvitor.pass.protobuf;

import builder.KeyInfoBuilder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.n1_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KeyInfo extends GeneratedMessageLite<KeyInfo, KeyInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CKAID_FIELD_NUMBER = 4;
    private static final KeyInfo DEFAULT_INSTANCE;
    private static volatile Parser<KeyInfo> PARSER;
    public static final int RELYINGPARTYID_FIELD_NUMBER = 1;
    public static final int USERHANDLE_FIELD_NUMBER = 3;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private ByteString ckaId_;
    private String relyingPartyId_;
    private ByteString userHandle_;
    private String userName_;

    static {
        KeyInfo keyInfo = new KeyInfo();
        DEFAULT_INSTANCE = keyInfo;
        GeneratedMessageLite.registerDefaultInstance(KeyInfo.class, keyInfo);
    }

    private KeyInfo() {
        relyingPartyId_ = "";
        userName_ = "";
        userHandle_ = ByteString.EMPTY;
        ckaId_ = ByteString.EMPTY;
    }

    private void clearCkaId() {
        ckaId_ = getDefaultInstance().getCkaId();
    }

    private void clearRelyingPartyId() {
        relyingPartyId_ = getDefaultInstance().getRelyingPartyId();
    }

    private void clearUserHandle() {
        userHandle_ = getDefaultInstance().getUserHandle();
    }

    private void clearUserName() {
        userName_ = getDefaultInstance().getUserName();
    }

    public static KeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyInfoBuilder newBuilder() {
        return (KeyInfoBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<KeyInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCkaId(ByteString value) {
        value.getClass();
        ckaId_ = value;
    }

    private void setRelyingPartyId(String value) {
        value.getClass();
        relyingPartyId_ = value;
    }

    private void setRelyingPartyIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        relyingPartyId_ = bytes.toStringUtf8();
    }

    private void setUserHandle(ByteString value) {
        value.getClass();
        userHandle_ = value;
    }

    private void setUserName(String value) {
        value.getClass();
        userName_ = value;
    }

    private void setUserNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        userName_ = bytes.toStringUtf8();
    }

    public static void setCkaId2(KeyInfo keyInfo, ByteString value) {
        keyInfo.setCkaId(value);
    }

    public static void setRelyingPartyId2(KeyInfo keyInfo, String value) {
        keyInfo.setRelyingPartyId(value);
    }

    public static void setUserHandle2(KeyInfo keyInfo, ByteString value) {
        keyInfo.setUserHandle(value);
    }

    public static void setUserName2(KeyInfo keyInfo, String value) {
        keyInfo.setUserName(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
        switch(method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\n\u0004\n",
                        new Object[]{"relyingPartyId_", "userName_", "userHandle_", "ckaId_"}
                );
            }
            case 3: {
                return new KeyInfo();
            }
            case 4: {
                return new KeyInfoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<KeyInfo> parser = KeyInfo.PARSER;
                if(parser == null) {
                    synchronized(KeyInfo.class) {
                        parser = KeyInfo.PARSER;
                        if(parser == null) {
                            parser = new n1_2(DEFAULT_INSTANCE);
                            KeyInfo.PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public ByteString getCkaId() {
        return ckaId_;
    }

    public String getRelyingPartyId() {
        return relyingPartyId_;
    }

    public ByteString getRelyingPartyIdBytes() {
        return ByteString.copyFromUtf8(relyingPartyId_);
    }

    public ByteString getUserHandle() {
        return userHandle_;
    }

    public String getUserName() {
        return userName_;
    }

    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }

    public static KeyInfoBuilder newBuilder(KeyInfo prototype) {
        return (KeyInfoBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static KeyInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static KeyInfo parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static KeyInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static KeyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static KeyInfo parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }
}
