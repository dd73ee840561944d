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

import pcsc.StatusResultBuilder;

public final class PcscResult$StatusResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int ATR_FIELD_NUMBER = 5;
  private static final PcscResult$StatusResult DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public static final int PROTOCOL_FIELD_NUMBER = 4;
  public static final int READERNAME_FIELD_NUMBER = 2;
  public static final int RESULT_FIELD_NUMBER = 1;
  public static final int STATE_FIELD_NUMBER = 3;
  private int bitField0_;
  private ByteString atr_;
  private int protocol_;
  private Internal.ProtobufList readerName_;
  private int result_;
  private int state_;

  static {
    PcscResult$StatusResult instance = new PcscResult$StatusResult();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PcscResult$StatusResult.class, instance);
  }

  private PcscResult$StatusResult() {
    this.readerName_ = GeneratedMessageLite.emptyProtobufList();
    this.atr_ = ByteString.EMPTY;
  }

  // Accessors used by the builder, which lives outside this class
  public static void access$3400(PcscResult$StatusResult result) {
    result.clearResult();
  }

  public static void access$3500(PcscResult$StatusResult result, int index, String value) {
    result.setReaderName(index, value);
  }

  public static void access$3700(PcscResult$StatusResult result, Iterable iterable) {
    result.addAllReaderName(iterable);
  }

  public static void access$3800(PcscResult$StatusResult result) {
    result.clearReaderName();
  }

  public static void access$3900(PcscResult$StatusResult result, ByteString value) {
    result.addReaderNameBytes(value);
  }

  public static void access$4100(PcscResult$StatusResult result) {
    result.clearState();
  }

  public static void access$4300(PcscResult$StatusResult result) {
    result.clearProtocol();
  }

  public static void access$4500(PcscResult$StatusResult result) {
    result.clearAtr();
  }

  private void addAllReaderName(Iterable<String> iterable) {
    this.ensureReaderNameIsMutable();
    AbstractMessageLite.addAll(iterable, this.readerName_);
  }

  public final void addReaderName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }
    this.ensureReaderNameIsMutable();
    this.readerName_.add(value);
  }

  private void addReaderNameBytes(ByteString value) {
    this.ensureReaderNameIsMutable();
    this.readerName_.add(value.toStringUtf8());
  }

  private void clearAtr() {
    this.bitField0_ &= 0xFFFFFFF7;
    this.atr_ = PcscResult$StatusResult.getDefaultInstance().getAtr();
  }

  private void clearProtocol() {
    this.bitField0_ &= 0xFFFFFFFB;
    this.protocol_ = 0;
  }

  private void clearReaderName() {
    this.readerName_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearResult() {
    this.bitField0_ &= 0xFFFFFFFE;
    this.result_ = 0;
  }

  private void clearState() {
    this.bitField0_ &= 0xFFFFFFFD;
    this.state_ = 0;
  }

  private void ensureReaderNameIsMutable() {
    Internal.ProtobufList current = this.readerName_;
    if(!current.isModifiable()) {
      this.readerName_ = GeneratedMessageLite.mutableCopy(current);
    }
  }

  public static PcscResult$StatusResult getDefaultInstance() {
    return PcscResult$StatusResult.DEFAULT_INSTANCE;
  }

  public static StatusResultBuilder newBuilder() {
    return (StatusResultBuilder)PcscResult$StatusResult.DEFAULT_INSTANCE.createBuilder();
  }

  public static StatusResultBuilder newBuilder(PcscResult$StatusResult prototype) {
    return (StatusResultBuilder)PcscResult$StatusResult.DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static PcscResult$StatusResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, inputStream);
  }

  public static PcscResult$StatusResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static PcscResult$StatusResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, byteBuffer);
  }

  public static PcscResult$StatusResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static PcscResult$StatusResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, byteString);
  }

  public static PcscResult$StatusResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static PcscResult$StatusResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, bytes);
  }

  public static PcscResult$StatusResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static PcscResult$StatusResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, inputStream);
  }

  public static PcscResult$StatusResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static PcscResult$StatusResult parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, codedInput);
  }

  public static PcscResult$StatusResult parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(PcscResult$StatusResult.DEFAULT_INSTANCE, codedInput, extensionRegistry);
  }

  public static Parser parser() {
    return PcscResult$StatusResult.DEFAULT_INSTANCE.getParserForType();
  }

  public final void setAtr(ByteString value) {
    if(value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 8;
    this.atr_ = value;
  }

  public final void setProtocol(int value) {
    this.bitField0_ |= 4;
    this.protocol_ = value;
  }

  private void setReaderName(int index, String value) {
    if(value == null) {
      throw new NullPointerException();
    }
    this.ensureReaderNameIsMutable();
    this.readerName_.set(index, value);
  }

  public final void setResult(int value) {
    this.bitField0_ |= 1;
    this.result_ = value;
  }

  public final void setState(int value) {
    this.bitField0_ |= 2;
    this.state_ = value;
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
        return GeneratedMessageLite.newMessageInfo(PcscResult$StatusResult.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1006\u0000\u0002\u001A\u0003\u1006\u0001\u0004\u1006\u0002\u0005\u100A\u0003", new Object[]{"bitField0_", "result_", "readerName_", "state_", "protocol_", "atr_"});
      }
      case 3: {
        return new PcscResult$StatusResult();
      }
      case 4: {
        return new StatusResultBuilder(PcscResult$StatusResult.DEFAULT_INSTANCE);
      }
      case 5: {
        return PcscResult$StatusResult.DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PcscResult$StatusResult.PARSER;
        if(parser == null) {
          synchronized(PcscResult$StatusResult.class) {
            Parser localParser = PcscResult$StatusResult.PARSER;
            if(localParser == null) {
              localParser = new n1_2(DEFAULT_INSTANCE);
              PcscResult$StatusResult.PARSER = localParser;
            }
            return localParser;
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public ByteString getAtr() {
    return this.atr_;
  }

  public int getProtocol() {
    return this.protocol_;
  }

  public String getReaderName(int index) {
    return (String)this.readerName_.get(index);
  }

  public ByteString getReaderNameBytes(int index) {
    return ByteString.copyFromUtf8(((String)this.readerName_.get(index)));
  }

  public int getReaderNameCount() {
    return this.readerName_.size();
  }

  public List<String> getReaderNameList() {
    return this.readerName_;
  }

  public int getResult() {
    return this.result_;
  }

  public int getState() {
    return this.state_;
  }

  public boolean hasAtr() {
    return (this.bitField0_ & 8) != 0;
  }

  public boolean hasProtocol() {
    return (this.bitField0_ & 4) != 0;
  }

  public boolean hasResult() {
    return (this.bitField0_ & 1) != 0;
  }

  public boolean hasState() {
    return (this.bitField0_ & 2) != 0;
  }
}
