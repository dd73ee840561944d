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

import pcsc.SaveKeyResultBuilder;

public final class PcscResult$SaveKeyResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final PcscResult$SaveKeyResult DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public static final int RESULT_FIELD_NUMBER = 1;
  private int bitField0_;
  private int result_;

  static {
    PcscResult$SaveKeyResult instance = new PcscResult$SaveKeyResult();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PcscResult$SaveKeyResult.class, instance);
  }

  private PcscResult$SaveKeyResult() {
  }

  // Accessors used by the builder, which lives outside this class
  public static void access$8800(PcscResult$SaveKeyResult result, int value) {
    result.setResult(value);
  }

  public static void access$8900(PcscResult$SaveKeyResult result) {
    result.clearResult();
  }

  private void clearResult() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.result_ = 0;
  }

  public static PcscResult$SaveKeyResult getDefaultInstance() {
    return PcscResult$SaveKeyResult.DEFAULT_INSTANCE;
  }

  public static SaveKeyResultBuilder newBuilder() {
    return (SaveKeyResultBuilder)PcscResult$SaveKeyResult.DEFAULT_INSTANCE.createBuilder();
  }

  public static SaveKeyResultBuilder newBuilder(PcscResult$SaveKeyResult prototype) {
    return (SaveKeyResultBuilder)PcscResult$SaveKeyResult.DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static PcscResult$SaveKeyResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, inputStream);
  }

  public static PcscResult$SaveKeyResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static PcscResult$SaveKeyResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, byteBuffer);
  }

  public static PcscResult$SaveKeyResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static PcscResult$SaveKeyResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, byteString);
  }

  public static PcscResult$SaveKeyResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static PcscResult$SaveKeyResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, bytes);
  }

  public static PcscResult$SaveKeyResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static PcscResult$SaveKeyResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, inputStream);
  }

  public static PcscResult$SaveKeyResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static PcscResult$SaveKeyResult parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, codedInput);
  }

  public static PcscResult$SaveKeyResult parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, codedInput, extensionRegistry);
  }

  public static Parser parser() {
    return PcscResult$SaveKeyResult.DEFAULT_INSTANCE.getParserForType();
  }

  private void setResult(int value) {
    this.bitField0_ |= 1;
    this.result_ = value;
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method.ordinal()) {
      case 0: {
        return (byte)1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return GeneratedMessageLite.newMessageInfo(PcscResult$SaveKeyResult.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006\u0000", new Object[]{"bitField0_", "result_"});
      }
      case 3: {
        return new PcscResult$SaveKeyResult();
      }
      case 4: {
        return new SaveKeyResultBuilder(PcscResult$SaveKeyResult.DEFAULT_INSTANCE);
      }
      case 5: {
        return PcscResult$SaveKeyResult.DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PcscResult$SaveKeyResult.PARSER;
        if(parser == null) {
          synchronized(PcscResult$SaveKeyResult.class) {
            Parser localParser = PcscResult$SaveKeyResult.PARSER;
            if(localParser == null) {
              localParser = new n1_2(DEFAULT_INSTANCE);
              PcscResult$SaveKeyResult.PARSER = localParser;
            }
            return localParser;
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public int getResult() {
    return this.result_;
  }

  public boolean hasResult() {
    return (this.bitField0_ & 1) != 0;
  }
}
