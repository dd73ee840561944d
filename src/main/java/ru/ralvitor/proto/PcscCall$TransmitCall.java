package ru.ralvitor.proto;

/**
 * Arguments of an SCardTransmit call: the card handle, the buffer to send and an optional PCI
 * request.
 */

public final class PcscCall$TransmitCall extends
    com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
private PcscCall$TransmitCall() {
  sendBuffer_ = com.google.protobuf.ByteString.EMPTY;
}
private int bitField0_;
public static final int CARD_FIELD_NUMBER = 1;
private int card_;
/** An opaque card handle. */
public int getCard() {
  return card_;
}
/** Returns whether the "card" field is set. */
public boolean hasCard() {
  return ((bitField0_ & 0x00000001) != 0);
}


private com.google.protobuf.ByteString sendBuffer_;
public static final int SENDBUFFER_FIELD_NUMBER = 2;
/** The bytes to send to the card. */
public com.google.protobuf.ByteString getSendBuffer() {
  return sendBuffer_;
}
/** Returns whether the "sendBuffer" field is set. */
public boolean hasSendBuffer() {
  return ((bitField0_ & 0x00000002) != 0);
}


private PcscPci$PciRequest request_;
public static final int REQUEST_FIELD_NUMBER = 3;
/** The optional PCI request; the default instance when not set. */
public PcscPci$PciRequest getRequest() {
  return request_ == null ? PcscPci$PciRequest.getDefaultInstance() : request_;
}
/** Returns whether the "request" field is set. */
public boolean hasRequest() {
  return ((bitField0_ & 0x00000004) != 0);
}


public static PcscCall$TransmitCall parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscCall$TransmitCall parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscCall$TransmitCall parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscCall$TransmitCall parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscCall$TransmitCall parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static PcscCall$TransmitCall parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static PcscCall$TransmitCall parseFrom(com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static PcscCall$TransmitCall parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static PcscCall$TransmitCall parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static PcscCall$TransmitCall parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static PcscCall$TransmitCall parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}public static PcscCall$TransmitCall parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static pcsc.TransmitCallBuilder newBuilder() {
  return (pcsc.TransmitCallBuilder) DEFAULT_INSTANCE.createBuilder();
}
public static pcsc.TransmitCallBuilder newBuilder(PcscCall$TransmitCall prototype) {
  return (pcsc.TransmitCallBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
}
@Override
public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
  switch (method.ordinal()) {
    case 3: {
      // new mutable instance
      return new PcscCall$TransmitCall();
    }
    case 4: {
      // new builder
      return new pcsc.TransmitCallBuilder(DEFAULT_INSTANCE);
    }
    case 2: {
      // field names and the encoded message layout
      Object[] objects = new Object[] {
          "bitField0_",
          "card_",
          "sendBuffer_",
          "request_",
      };
      String info =
          "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1506\u0000\u0002" +
          "\u150a\u0001\u0003\u1509\u0002";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      // lazily created parser, double-checked
      com.google.protobuf.Parser<PcscCall$TransmitCall> parser = PARSER;
      if (parser == null) {
        synchronized (PcscCall$TransmitCall.class) {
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
  PcscCall$TransmitCall defaultInstance = new PcscCall$TransmitCall();
  DEFAULT_INSTANCE = defaultInstance;
  com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PcscCall$TransmitCall.class, defaultInstance);
}
private static final PcscCall$TransmitCall DEFAULT_INSTANCE;
private static volatile com.google.protobuf.Parser<PcscCall$TransmitCall> PARSER;
public static PcscCall$TransmitCall getDefaultInstance() {
  return DEFAULT_INSTANCE;
}
public static com.google.protobuf.Parser parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
private void setCard(int value) {
  bitField0_ |= 0x00000001;
  card_ = value;
}
private void setSendBuffer(com.google.protobuf.ByteString value) {
  value.getClass();
  bitField0_ |= 0x00000002;
  sendBuffer_ = value;
}
private void setRequest(PcscPci$PciRequest value) {
  value.getClass();
  request_ = value;
  bitField0_ |= 0x00000004;
}
/** Merges into the current request, or takes the value when no request is set. */
private void mergeRequest(PcscPci$PciRequest value) {
  value.getClass();
  PcscPci$PciRequest current = request_;
  if (current != null && current != PcscPci$PciRequest.getDefaultInstance()) {
    com.google.protobuf.m1_2 builder = PcscPci$PciRequest.newBuilder(request_);
    builder.f(value);
    request_ = (PcscPci$PciRequest) builder.b();
  } else {
    request_ = value;
  }
  bitField0_ |= 0x00000004;
}
private void clearCard() {
  bitField0_ = (bitField0_ & ~0x00000001);
  card_ = 0;
}
private void clearSendBuffer() {
  bitField0_ = (bitField0_ & ~0x00000002);
  sendBuffer_ = getDefaultInstance().getSendBuffer();
}
private void clearRequest() {
  request_ = null;
  bitField0_ = (bitField0_ & ~0x00000004);
}
public static void access$6700(PcscCall$TransmitCall call, int card) {
  call.setCard(card);
}
public static void access$6800(PcscCall$TransmitCall call) {
  call.clearCard();
}
public static void access$6900(PcscCall$TransmitCall call, com.google.protobuf.ByteString sendBuffer) {
  call.setSendBuffer(sendBuffer);
}
public static void access$7000(PcscCall$TransmitCall call) {
  call.clearSendBuffer();
}
public static void access$7100(PcscCall$TransmitCall call, PcscPci$PciRequest request) {
  call.setRequest(request);
}
public static void access$7200(PcscCall$TransmitCall call, PcscPci$PciRequest request) {
  call.mergeRequest(request);
}
public static void access$7300(PcscCall$TransmitCall call) {
  call.clearRequest();
}
}
