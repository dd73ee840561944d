package ru.ralvitor.proto;

/**
 * A single packet sent over the wire: an id, a type and a body whose meaning depends on the type.
 */

public final class PcscMessage$Message extends
    com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
private PcscMessage$Message() {
  type_ = 1;
  body_ = com.google.protobuf.ByteString.EMPTY;
}
private int bitField0_;
public static final int ID_FIELD_NUMBER = 1;
private long id_;
/** The message id. */
public long getId() {
  return id_;
}
/** Returns whether the "id" field is set. */
public boolean hasId() {
  return ((bitField0_ & 0x00000001) != 0);
}


public static final int TYPE_FIELD_NUMBER = 2;
private int type_;
/** The message type; unknown values are reported as Call. */
public pcsc.PcscFrameType getType() {
  pcsc.PcscFrameType result = pcsc.PcscFrameType.forNumber(type_);
  return result == null ? pcsc.PcscFrameType.Call : result;
}
/** Returns whether the "type" field is set. */
public boolean hasType() {
  return ((bitField0_ & 0x00000002) != 0);
}


public static final int BODY_FIELD_NUMBER = 3;
private com.google.protobuf.ByteString body_;
/** The type-specific payload. */
public com.google.protobuf.ByteString getBody() {
  return body_;
}
/** Returns whether the "body" field is set. */
public boolean hasBody() {
  return ((bitField0_ & 0x00000004) != 0);
}


public static PcscMessage$Message parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscMessage$Message parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscMessage$Message parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscMessage$Message parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscMessage$Message parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscMessage$Message parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscMessage$Message parseFrom(com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static PcscMessage$Message parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static PcscMessage$Message parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static PcscMessage$Message parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static PcscMessage$Message parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}public static PcscMessage$Message parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static pcsc.MessageBuilder newBuilder() {
  return (pcsc.MessageBuilder) DEFAULT_INSTANCE.createBuilder();
}
public static pcsc.MessageBuilder newBuilder(PcscMessage$Message prototype) {
  return (pcsc.MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
}
@Override
public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
  switch (method.ordinal()) {
    case 3: {
      // new mutable instance
      return new PcscMessage$Message();
    }
    case 4: {
      // new builder
      return new pcsc.MessageBuilder(DEFAULT_INSTANCE);
    }
    case 2: {
      // field names, the type verifier and the encoded message layout
      Object[] objects = new Object[] {
          "bitField0_",
          "id_",
          "type_",
          pcsc.PcscEnumVerifier.FRAME_VERIFIER,
          "body_",
      };
      String info =
          "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1505\u0000\u0002" +
          "\u1d0c\u0001\u0003\u150a\u0002";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      // lazily created parser, double-checked
      com.google.protobuf.Parser<PcscMessage$Message> parser = PARSER;
      if (parser == null) {
        synchronized (PcscMessage$Message.class) {
          parser = PARSER;
          if (parser == null) {
            parser = 
                new com.google.protobuf.n1_2(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    case 0: {
      return memoizedIsInitialized;
    }
    case 1: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
  }
  throw new UnsupportedOperationException();
}


private byte memoizedIsInitialized = 2;
static {
  PcscMessage$Message defaultInstance = new PcscMessage$Message();
  DEFAULT_INSTANCE = defaultInstance;
  com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PcscMessage$Message.class, defaultInstance);
}
private static final PcscMessage$Message DEFAULT_INSTANCE;
private static volatile com.google.protobuf.Parser<PcscMessage$Message> PARSER;
public static PcscMessage$Message getDefaultInstance() {
  return DEFAULT_INSTANCE;
}
public static com.google.protobuf.Parser parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
public final void setId(long value) {
  bitField0_ |= 0x00000001;
  id_ = value;
}
public final void setType(pcsc.PcscFrameType value) {
  type_ = value.number;
  bitField0_ |= 0x00000002;
}
public final void setBody(com.google.protobuf.ByteString value) {
  value.getClass();
  bitField0_ |= 0x00000004;
  body_ = value;
}
private void clearId() {
  bitField0_ = (bitField0_ & ~0x00000001);
  id_ = 0;
}
private void clearType() {
  bitField0_ = (bitField0_ & ~0x00000002);
  type_ = 1;
}
private void clearBody() {
  bitField0_ = (bitField0_ & ~0x00000004);
  body_ = getDefaultInstance().getBody();
}
public static void access$200(PcscMessage$Message message) {
  message.clearId();
}
public static void access$400(PcscMessage$Message message) {
  message.clearType();
}
public static void access$600(PcscMessage$Message message) {
  message.clearBody();
}
}
