package ru.ralvitor.proto;

/**
 * Protocol control information sent along with a transmit request.
 */

public final class PcscPci$PciRequest extends
    com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
private PcscPci$PciRequest() {
  data_ = com.google.protobuf.ByteString.EMPTY;
}
private int bitField0_;
public static final int PROTOCOL_FIELD_NUMBER = 1;
private int protocol_;
public int getProtocol() {
  return protocol_;
}
/** Returns whether the "protocol" field is set. */
public boolean hasProtocol() {
  return ((bitField0_ & 0x00000001) != 0);
}


public static final int DATA_FIELD_NUMBER = 2;
private com.google.protobuf.ByteString data_;
public com.google.protobuf.ByteString getData() {
  return data_;
}
/** Returns whether the "data" field is set. */
public boolean hasData() {
  return ((bitField0_ & 0x00000002) != 0);
}


public static PcscPci$PciRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscPci$PciRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscPci$PciRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscPci$PciRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscPci$PciRequest parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscPci$PciRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscPci$PciRequest parseFrom(com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static PcscPci$PciRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static PcscPci$PciRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static PcscPci$PciRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static PcscPci$PciRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}public static PcscPci$PciRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static pcsc.PciRequestBuilder newBuilder() {
  return (pcsc.PciRequestBuilder) DEFAULT_INSTANCE.createBuilder();
}
public static pcsc.PciRequestBuilder newBuilder(PcscPci$PciRequest prototype) {
  return (pcsc.PciRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
}
@Override
public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
  switch (method.ordinal()) {
    case 3: {
      // new mutable instance
      return new PcscPci$PciRequest();
    }
    case 4: {
      // new builder
      return new pcsc.PciRequestBuilder(DEFAULT_INSTANCE);
    }
    case 2: {
      // field names and the encoded message layout
      Object[] objects = new Object[] {
          "bitField0_",
          "protocol_",
          "data_",
      };
      String info =
          "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002" +
          "\u150a\u0001";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      // lazily created parser, double-checked
      com.google.protobuf.Parser<PcscPci$PciRequest> parser = PARSER;
      if (parser == null) {
        synchronized (PcscPci$PciRequest.class) {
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
  PcscPci$PciRequest defaultInstance = new PcscPci$PciRequest();
  DEFAULT_INSTANCE = defaultInstance;
  com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PcscPci$PciRequest.class, defaultInstance);
}
private static final PcscPci$PciRequest DEFAULT_INSTANCE;
private static volatile com.google.protobuf.Parser<PcscPci$PciRequest> PARSER;
public static PcscPci$PciRequest getDefaultInstance() {
  return DEFAULT_INSTANCE;
}
public static com.google.protobuf.Parser parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
public final void setProtocol(int value) {
  bitField0_ |= 0x00000001;
  protocol_ = value;
}
public final void setData(com.google.protobuf.ByteString value) {
  value.getClass();
  bitField0_ |= 0x00000002;
  data_ = value;
}
private void clearProtocol() {
  bitField0_ = (bitField0_ & ~0x00000001);
  protocol_ = 0;
}
private void clearData() {
  bitField0_ = (bitField0_ & ~0x00000002);
  data_ = getDefaultInstance().getData();
}
public static void access$200(PcscPci$PciRequest request) {
  request.clearProtocol();
}
public static void access$400(PcscPci$PciRequest request) {
  request.clearData();
}
}
