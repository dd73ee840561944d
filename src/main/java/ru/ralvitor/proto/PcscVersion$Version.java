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

import pcsc.VersionBuilder;

public final class PcscVersion$Version extends GeneratedMessageLite implements c2_2 {
   private static final PcscVersion$Version DEFAULT_INSTANCE;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int bitField0_;
   private int version_;
   private byte memoizedIsInitialized;
   private static volatile Parser PARSER;

   private PcscVersion$Version() {
      this.memoizedIsInitialized = (byte)2;
   }

   // Static accessor used by the builder
   public static void access$200(PcscVersion$Version version) {
      version.clearVersion();
   }

   public boolean hasVersion() {
      return (this.bitField0_ & 1) != 0;
   }

   public int getVersion() {
      return this.version_;
   }

   public final void setVersion(int value) {
      this.bitField0_ |= 1;
      this.version_ = value;
   }

   private void clearVersion() {
      this.bitField0_ &= -2;
      this.version_ = 0;
   }

   public static PcscVersion$Version parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscVersion$Version parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PcscVersion$Version parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscVersion$Version parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PcscVersion$Version parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PcscVersion$Version parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PcscVersion$Version parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscVersion$Version parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PcscVersion$Version parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscVersion$Version parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PcscVersion$Version parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PcscVersion$Version parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PcscVersion$Version)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VersionBuilder newBuilder() {
      return (VersionBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionBuilder newBuilder(PcscVersion$Version prototype) {
      return (VersionBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PcscVersion$Version getDefaultInstance() {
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
            return new PcscVersion$Version();
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "version_"};
            String info = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1506\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 4:
            return new VersionBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PcscVersion$Version.class) {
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
      DEFAULT_INSTANCE = new PcscVersion$Version();
      GeneratedMessageLite.registerDefaultInstance(PcscVersion$Version.class, DEFAULT_INSTANCE);
   }
}
