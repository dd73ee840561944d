package ru.ralvitor.pass.launcher;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

import device.CcidReaderStandIn;

/**
 * Host stand-in: a connection to a USB device that is a CCID reader stand-in carries its bulk
 * transfers and descriptors to that stand-in, and takes the stand-in's interrupt packets in for the
 * requests queued on it; other connections keep Robolectric's behaviour.
 */
@Implements(UsbDeviceConnection.class)
public class ShadowCcidUsbDeviceConnection extends ShadowUsbDeviceConnection {
    @RealObject
    private UsbDeviceConnection mRealObject;

    private CcidReaderStandIn reader() {
        UsbDevice device = ReflectionHelpers.getField(mRealObject, "mDevice");
        return device == null ? null : CcidReaderStandIn.of(device.getDeviceName());
    }

    @Implementation
    protected byte[] getRawDescriptors() {
        CcidReaderStandIn reader = reader();
        if (reader == null) {
            return null;
        }
        reader.attachInterruptPipe(this::writeIncomingData);
        return reader.rawDescriptors();
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        CcidReaderStandIn reader = reader();
        if (reader == null) {
            return super.bulkTransfer(endpoint, buffer, offset, length, timeout);
        }
        return endpoint.getDirection() == UsbConstants.USB_DIR_IN
                ? reader.bulkIn(buffer, offset, length) : reader.bulkOut(buffer, offset, length);
    }
}
