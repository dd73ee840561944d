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

import pcsc.PcscResultBuilder;

public final class PcscResult$Result extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int BODY_FIELD_NUMBER = 2;
  public static final int CALLID_FIELD_NUMBER = 1;
  private static final PcscResult$Result DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField0_;
  private long callId_;
  private ByteString body_;
  private byte memoizedIsInitialized = 2;

  static {
    PcscResult$Result instance = new PcscResult$Result();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PcscResult$Result.class, instance);
  }

  private PcscResult$Result() {
    this.body_ = ByteString.EMPTY;
  }

  // Accessors used by the builder, which lives outside this class
  public static void access$200(PcscResult$Result result) {
    result.clearCallId();
  }

  public static void access$400(PcscResult$Result result) {
    result.clearBody();
  }

  private void clearBody() {
    this.bitField0_ &= 0xFFFFFFFD;
    this.body_ = PcscResult$Result.getDefaultInstance().getBody();
  }

  private void clearCallId() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.callId_ = 0;
  }

  public static PcscResult$Result getDefaultInstance() {
    return PcscResult$Result.DEFAULT_INSTANCE;
  }

  public static PcscResultBuilder newBuilder() {
    return (PcscResultBuilder)PcscResult$Result.DEFAULT_INSTANCE.createBuilder();
  }

  public static PcscResultBuilder newBuilder(PcscResult$Result prototype) {
    return (PcscResultBuilder)PcscResult$Result.DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static PcscResult$Result parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(PcscResult$Result.DEFAULT_INSTANCE, inputStream);
  }

  public static PcscResult$Result parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(PcscResult$Result.DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static PcscResult$Result parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, byteBuffer);
  }

  public static PcscResult$Result parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static PcscResult$Result parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, byteString);
  }

  public static PcscResult$Result parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static PcscResult$Result parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, bytes);
  }

  public static PcscResult$Result parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static PcscResult$Result parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, inputStream);
  }

  public static PcscResult$Result parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static PcscResult$Result parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, codedInput);
  }

  public static PcscResult$Result parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$Result.DEFAULT_INSTANCE, codedInput, extensionRegistry);
  }

  public static Parser parser() {
    return PcscResult$Result.DEFAULT_INSTANCE.getParserForType();
  }

  public final void setBody(ByteString value) {
    if(value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.body_ = value;
  }

  public final void setCallId(long value) {
    this.bitField0_ |= 1;
    this.callId_ = value;
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method.ordinal()) {
      case 0: {
        return this.memoizedIsInitialized;
      }
      case 1: {
        this.memoizedIsInitialized = (byte)(((byte)(arg0 == null ? 0 : 1)));
        return null;
      }
      case 2: {
        return GeneratedMessageLite.newMessageInfo(PcscResult$Result.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1505\u0000\u0002\u150A\u0001", new Object[]{"bitField0_", "callId_", "body_"});
      }
      case 3: {
        return new PcscResult$Result();
      }
      case 4: {
        return new PcscResultBuilder(PcscResult$Result.DEFAULT_INSTANCE);
      }
      case 5: {
        return PcscResult$Result.DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PcscResult$Result.PARSER;
        if(parser == null) {
          synchronized(PcscResult$Result.class) {
            Parser localParser = PcscResult$Result.PARSER;
            if(localParser == null) {
              localParser = new n1_2(DEFAULT_INSTANCE);
              PcscResult$Result.PARSER = localParser;
            }
            return localParser;
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public ByteString getBody() {
    return this.body_;
  }

  public long getCallId() {
    return this.callId_;
  }

  public boolean hasBody() {
    return (this.bitField0_ & 2) != 0;
  }

  public boolean hasCallId() {
    return (this.bitField0_ & 1) != 0;
  }
}
