package ru.ralvitor.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.n1_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pcsc.BeginTransactionResultBuilder;

public final class PcscResult$BeginTransactionResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int RESULT_FIELD_NUMBER = 1;
   private static final PcscResult$BeginTransactionResult DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private int bitField0_;
   private int result_;

   private PcscResult$BeginTransactionResult() {
   }

   public static void access$2600(PcscResult$BeginTransactionResult result) {
      result.clearResult();
   }

   private void clearResult() {
      this.bitField0_ &= -2;
      this.result_ = 0;
   }

   public static PcscResult$BeginTransactionResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BeginTransactionResultBuilder newBuilder() {
      return (BeginTransactionResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PcscResult$BeginTransactionResult parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static PcscResult$BeginTransactionResult parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final void setResult(int result) {
      this.bitField0_ |= 1;
      this.result_ = result;
   }

   // Answers protobuf-lite runtime requests, selected by the MethodToInvoke ordinal.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"bitField0_", "result_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006\u0000", fieldNames);
      case 3:
         return new PcscResult$BeginTransactionResult();
      case 4:
         return new BeginTransactionResultBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(PcscResult$BeginTransactionResult.class) {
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

   public int getResult() {
      return this.result_;
   }

   public boolean hasResult() {
      return (this.bitField0_ & 1) != 0;
   }

   public static BeginTransactionResultBuilder newBuilder(PcscResult$BeginTransactionResult result) {
      return (BeginTransactionResultBuilder)DEFAULT_INSTANCE.createBuilder(result);
   }

   public static PcscResult$BeginTransactionResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static PcscResult$BeginTransactionResult parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static PcscResult$BeginTransactionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscResult$BeginTransactionResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static PcscResult$BeginTransactionResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static PcscResult$BeginTransactionResult parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static PcscResult$BeginTransactionResult parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static PcscResult$BeginTransactionResult parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static PcscResult$BeginTransactionResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscResult$BeginTransactionResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$BeginTransactionResult)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   static {
      PcscResult$BeginTransactionResult defaultInstance = new PcscResult$BeginTransactionResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PcscResult$BeginTransactionResult.class, defaultInstance);
   }
}
