/*
 * Serves a PC/SC transmit call that arrives as protobuf bytes. The constructor parses a
 * TransmitCall, and doProcess sends its APDU through the card handle named in the call. The call's
 * PCI request (protocol plus raw data) becomes an ScardIoRequest for the send. The reply buffer
 * and the PCI the card returns are packed into a TransmitResult with a nested PciRequest. Both
 * directions are logged at verbose level through deferred suppliers whose text comes from the two
 * static formatters here, and buildFailedResult gives a result carrying only a result code.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m1_2;

import encoding.Hex;

import java.nio.ByteBuffer;

import ru.ralvitor.proto.PcscCall$TransmitCall;
import ru.ralvitor.proto.PcscPci$PciRequest;
import ru.ralvitor.proto.PcscResult$TransmitResult;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.NotTransactedException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.ResetCardException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.card.Apdu;

class TransmitMethodHandler
  extends PcscMethodHandler<PcscCall$TransmitCall, PcscResult$TransmitResult>
{
  /**
   * Throws InvalidProtocolBufferException, before the base class is built, when the bytes are not
   * a valid TransmitCall.
   */
  public TransmitMethodHandler(ByteString data, Api api)
    throws InvalidProtocolBufferException
  {
    super(PcscCall$TransmitCall.parseFrom(data), api);
  }

  public static java.lang.String transmitResultMessage(Handle.TransmitResult transmitResult)
  {
    // The protocol is printed in hex with %x, while the received PCI data and the receive buffer
    // are hex-dumped in full.
    return String.format("_processTransmit protocol: %x, requestData: ", Integer.valueOf(transmitResult.receivedPci.protocol)) + Hex.toHexString(transmitResult.receivedPci.pciData) + ", recvBuffer: " + Hex.toHexString(transmitResult.buffer);
  }

  public static java.lang.String transmitRequestMessage(TransmitMethodHandler transmitMethodHandler, Handle.ScardIoRequest scardIoRequest)
  {
    // Copies the whole send buffer out of the protobuf each time this text is built, so the cost
    // falls on log formatting rather than on the transmit itself.
    return String.format("_processTransmit handle: %x, protocol: %x, sendPciData: ", new Object[] {
        Integer.valueOf(transmitMethodHandler.mRequest.getCard()), Integer.valueOf(scardIoRequest.protocol) }) + Hex.toHexString(scardIoRequest.pciData) + ", sendBuffer: " + Hex.toHexString(transmitMethodHandler.mRequest.getSendBuffer().toByteArray());
  }

  @Override
  public PcscResult$TransmitResult buildFailedResult(int resultCode)
  {
	m1_2 builder = PcscResult$TransmitResult.newBuilder();
    builder.d();
    ((PcscResult$TransmitResult)builder.e).setResult(resultCode);
    return (PcscResult$TransmitResult)builder.a();
  }

  @Override
  public PcscResult$TransmitResult doProcess()
    throws InternalErrorException, InvalidHandleException, NfcException, NotTransactedException, ProtoMismatchException, ResetCardException
  {
    // The PCI data is copied out of the ByteString into a new array and wrapped, so the
    // ScardIoRequest does not share storage with the protobuf message.
    Handle.ScardIoRequest scardIoRequest = new Handle.ScardIoRequest(mRequest.getRequest().getProtocol(), ByteBuffer.wrap(mRequest.getRequest().getData().toByteArray()));
    // Kind 2 lands in HandlerLogMessageSupplier's default branch, which formats this transmit
    // request.
    logv(new HandlerLogMessageSupplier(2, this, scardIoRequest));
    // Nothing here catches, so the declared PC/SC exceptions from the handle lookup or the
    // transmit leave doProcess unchanged.
    Handle.TransmitResult transmitResult = getScardHandle(mRequest.getCard()).transmit(Apdu.wrap(ByteBuffer.wrap(mRequest.getSendBuffer().toByteArray())), scardIoRequest);
	m1_2 builder = PcscResult$TransmitResult.newBuilder();
    // The receive buffer is copied into the ByteString, so later changes to the result's array do
    // not reach the outgoing message.
    ByteString byteString = ByteString.copyFrom(transmitResult.buffer);
    builder.d();
    ((PcscResult$TransmitResult)builder.e).setRecvBuffer(byteString);
    // A separate builder makes the nested PciRequest that echoes the protocol and PCI data the
    // card returned.
    m1_2 builder2 = PcscPci$PciRequest.newBuilder();
    int protocol = transmitResult.receivedPci.protocol;
    builder2.d();
    ((PcscPci$PciRequest)builder2.e).setProtocol(protocol);
    ByteString pciByteString = ByteString.copyFrom(transmitResult.receivedPci.pciData);
    builder2.d();
    ((PcscPci$PciRequest)builder2.e).setData(pciByteString);
    builder.d();
    ((PcscResult$TransmitResult)builder.e).setRequest((PcscPci$PciRequest)builder2.a());
    // Placed after the result is assembled, so a transmit that throws leaves the request log line
    // but no result line.
    logv(new MethodLogMessageSupplier(8, transmitResult));
    return (PcscResult$TransmitResult)builder.a();
  }
}
