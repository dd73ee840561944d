package ru.ralvitor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.n1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pcsc.TransmitResultBuilder;

public final class PcscResult$TransmitResult extends GeneratedMessageLite implements c2_2 {
   private static final PcscResult$TransmitResult DEFAULT_INSTANCE;
   public static final int RESULT_FIELD_NUMBER = 1;
   public static final int RECVBUFFER_FIELD_NUMBER = 2;
   public static final int REQUEST_FIELD_NUMBER = 3;
   private int bitField0_;
   private int result_;
   private ByteString recvBuffer_;
   private PcscPci$PciRequest request_;
   private byte memoizedIsInitialized;
   private static volatile Parser PARSER;

   private PcscResult$TransmitResult() {
      this.memoizedIsInitialized = (byte)2;
      this.recvBuffer_ = ByteString.EMPTY;
   }

   // Static accessors used by the builder
   public static void access$7100(PcscResult$TransmitResult result) {
      result.clearResult();
   }

   public static void access$7300(PcscResult$TransmitResult result) {
      result.clearRecvBuffer();
   }

   public static void access$7500(PcscResult$TransmitResult result, PcscPci$PciRequest request) {
      result.mergeRequest(request);
   }

   public static void access$7600(PcscResult$TransmitResult result) {
      result.clearRequest();
   }

   public boolean hasResult() {
      return (this.bitField0_ & 1) != 0;
   }

   public int getResult() {
      return this.result_;
   }

   public final void setResult(int value) {
      this.bitField0_ |= 1;
      this.result_ = value;
   }

   private void clearResult() {
      this.bitField0_ &= -2;
      this.result_ = 0;
   }

   public boolean hasRecvBuffer() {
      return (this.bitField0_ & 2) != 0;
   }

   public ByteString getRecvBuffer() {
      return this.recvBuffer_;
   }

   public final void setRecvBuffer(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.recvBuffer_ = value;
   }

   private void clearRecvBuffer() {
      this.bitField0_ &= -3;
      this.recvBuffer_ = getDefaultInstance().getRecvBuffer();
   }

   public boolean hasRequest() {
      return (this.bitField0_ & 4) != 0;
   }

   public PcscPci$PciRequest getRequest() {
      return this.request_ == null ? PcscPci$PciRequest.getDefaultInstance() : this.request_;
   }

   public final void setRequest(PcscPci$PciRequest value) {
      value.getClass();
      this.request_ = value;
      this.bitField0_ |= 4;
   }

   private void mergeRequest(PcscPci$PciRequest value) {
      value.getClass();
      if (this.request_ != null && this.request_ != PcscPci$PciRequest.getDefaultInstance()) {
         m1_2 builder = PcscPci$PciRequest.newBuilder(this.request_);
         builder.f(value);
         this.request_ = (PcscPci$PciRequest)builder.b();
      } else {
         this.request_ = value;
      }

      this.bitField0_ |= 4;
   }

   private void clearRequest() {
      this.request_ = null;
      this.bitField0_ &= -5;
   }

   public static PcscResult$TransmitResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscResult$TransmitResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PcscResult$TransmitResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscResult$TransmitResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PcscResult$TransmitResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscResult$TransmitResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PcscResult$TransmitResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscResult$TransmitResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PcscResult$TransmitResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscResult$TransmitResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PcscResult$TransmitResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscResult$TransmitResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscResult$TransmitResult)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TransmitResultBuilder newBuilder() {
      return (TransmitResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static TransmitResultBuilder newBuilder(PcscResult$TransmitResult prototype) {
      return (TransmitResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PcscResult$TransmitResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   // Dispatches on the ordinal of the runtime's requested operation
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 3:
            return new PcscResult$TransmitResult();
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "result_", "recvBuffer_", "request_"};
            String info = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1006\0\u0002\u100a\u0001\u0003\u1409\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 4:
            return new TransmitResultBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PcscResult$TransmitResult.class) {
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

   static {
      DEFAULT_INSTANCE = new PcscResult$TransmitResult();
      GeneratedMessageLite.registerDefaultInstance(PcscResult$TransmitResult.class, DEFAULT_INSTANCE);
   }
}
