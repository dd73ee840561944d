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

import pcsc.ConnectResultBuilder;

public final class PcscResult$ConnectResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ACTIVEPROTOCOL_FIELD_NUMBER = 3;
   public static final int CARD_FIELD_NUMBER = 2;
   private static final PcscResult$ConnectResult DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int RESULT_FIELD_NUMBER = 1;
   private int activeProtocol_;
   private int bitField0_;
   private int card_;
   private int result_;

   private PcscResult$ConnectResult() {
   }

   public static void access$1000(PcscResult$ConnectResult result) {
      result.clearCard();
   }

   public static void access$1200(PcscResult$ConnectResult result) {
      result.clearActiveProtocol();
   }

   public static void access$800(PcscResult$ConnectResult result) {
      result.clearResult();
   }

   private void clearActiveProtocol() {
      this.bitField0_ &= -5;
      this.activeProtocol_ = 0;
   }

   private void clearCard() {
      this.bitField0_ &= -3;
      this.card_ = 0;
   }

   private void clearResult() {
      this.bitField0_ &= -2;
      this.result_ = 0;
   }

   public static PcscResult$ConnectResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConnectResultBuilder newBuilder() {
      return (ConnectResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PcscResult$ConnectResult parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static PcscResult$ConnectResult parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final void setActiveProtocol(int activeProtocol) {
      this.bitField0_ |= 4;
      this.activeProtocol_ = activeProtocol;
   }

   public final void setCard(int card) {
      this.bitField0_ |= 2;
      this.card_ = card;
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
         Object[] fieldNames = new Object[]{"bitField0_", "result_", "card_", "activeProtocol_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1006\u0000\u0002\u1006\u0001\u0003\u1006\u0002", fieldNames);
      case 3:
         return new PcscResult$ConnectResult();
      case 4:
         return new ConnectResultBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(PcscResult$ConnectResult.class) {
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

   public int getActiveProtocol() {
      return this.activeProtocol_;
   }

   public int getCard() {
      return this.card_;
   }

   public int getResult() {
      return this.result_;
   }

   public boolean hasActiveProtocol() {
      return (this.bitField0_ & 4) != 0;
   }

   public boolean hasCard() {
      return (this.bitField0_ & 2) != 0;
   }

   public boolean hasResult() {
      return (this.bitField0_ & 1) != 0;
   }

   public static ConnectResultBuilder newBuilder(PcscResult$ConnectResult result) {
      return (ConnectResultBuilder)DEFAULT_INSTANCE.createBuilder(result);
   }

   public static PcscResult$ConnectResult parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static PcscResult$ConnectResult parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static PcscResult$ConnectResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscResult$ConnectResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static PcscResult$ConnectResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static PcscResult$ConnectResult parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static PcscResult$ConnectResult parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static PcscResult$ConnectResult parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static PcscResult$ConnectResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscResult$ConnectResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (PcscResult$ConnectResult)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   static {
      PcscResult$ConnectResult defaultInstance = new PcscResult$ConnectResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PcscResult$ConnectResult.class, defaultInstance);
   }
}
