/*
 * Base for PC/SC readers backed by one USB device, with a nested physical reader that owns one
 * interface's endpoints and a shared connection store. The physical reader picks bulk in, bulk out
 * and an optional interrupt endpoint once, at construction. Callers then acquire a connection,
 * which claims the interface and probes the device, and later release it. The connection methods
 * synchronize on the physical reader, so acquire, release and the liveness probe do not interleave
 * on one instance.
 */
package ru.ralvitor.rtcore.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.Objects;

import lombok.SneakyThrows;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.ReaderUnavailableException;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;
import ru.ralvitor.rtcore.reader.PhysicalReader;

import connection.UsbConnectionStore;

public abstract class UsbPcscReader<R extends UsbPcscReader.UsbPhysicalReader> extends AbstractPcscReader<R> {
    public UsbDevice getDevice() {
        return mUsbDevice;
    }

    public boolean isConnected() {
        // Delegates to the physical reader field inherited from the base class.
        return mPhysicalReader.isConnected();
    }

    @Override
    public String getReaderNamePrefix() {
        return "Aktiv Ralvitor ECP";
    }

    public UsbPcscReader(UsbDevice usbDevice) {
        mUsbDevice = Objects.requireNonNull(usbDevice);
    }

    private final UsbDevice mUsbDevice;

    public static abstract class UsbPhysicalReader implements PhysicalReader
    {
        @SneakyThrows
        public UsbPhysicalReader(UsbInterface usbInterface,
                                UsbConnectionStore usbConnectionStore)
        {
            mUsbInterface = Objects.requireNonNull(usbInterface);
            mUsbConnectionStore = Objects.requireNonNull(usbConnectionStore);

            int endpointCount = usbInterface.getEndpointCount();
            if (endpointCount < 2)
                throw new InternalErrorException("Too few USB endpoints: " + endpointCount);

            UsbEndpoint inputEndpoint = null, outputEndpoint = null, interruptEndpoint = null;
            // Later endpoints of the same kind replace earlier ones. Bulk IN, bulk OUT and
            // interrupt IN set all three; two interrupt endpoints pass the count check but fail
            // the null check below.
            for (int i = 0; i != endpointCount; ++i) {
                UsbEndpoint e = usbInterface.getEndpoint(i);
                if (e.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (e.getDirection() == UsbConstants.USB_DIR_IN)
                        inputEndpoint = e;
                    else if (e.getDirection() == UsbConstants.USB_DIR_OUT)
                        outputEndpoint = e;
                } else if (e.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                    interruptEndpoint = e;
                }
            }

            // Only the interrupt endpoint may stay null, so its getter can return null.
            if (inputEndpoint == null || outputEndpoint == null)
                throw new InternalErrorException("Input or output USB endpoint is null");

            mInputEndpoint = inputEndpoint;
            mOutputEndpoint = outputEndpoint;
            mInterruptEndpoint = interruptEndpoint;
        }

        synchronized public boolean isConnected()
        {
            // A closed store answers false without touching the device.
            if (!mUsbConnectionStore.isOpen())
                return false;
            // device-to-host control request; a failed transfer means the device is gone
            final byte[] data = new byte[2];
            // controlTransfer returns a negative value on failure or after the 100 ms timeout,
            // which maps to false.
            return getUsbConnection().controlTransfer(UsbConstants.USB_DIR_IN, 0, 0, 0, data, 2, 100) >= 0;
        }

        synchronized public UsbDeviceConnection getUsbConnection() {
            return (UsbDeviceConnection) mUsbConnectionStore.get();
        }

        @SneakyThrows
        synchronized public UsbDeviceConnection acquireUsbConnection() {
            // Acquisition happens before the try, so if it throws, nothing is released here.
            final UsbDeviceConnection usbDeviceConnection = (UsbDeviceConnection) mUsbConnectionStore.acquire();
            try  {
                // force=true asks Android to detach any kernel driver bound to the interface
                // before claiming it.
                if (!usbDeviceConnection.claimInterface(mUsbInterface, true))
                    throw new ReaderUnavailableException("Cannot claim USB interface");

                // This is a reentrant call on the same monitor, and it probes through the store's
                // current connection.
                if (!isConnected())
                    throw new ReaderUnavailableException("USB reader unavailable");

                return usbDeviceConnection;
            } catch (Exception e) {
                mUsbConnectionStore.release();
                throw e;
            }
        }

        @SneakyThrows
        synchronized public void releaseUsbConnection() {
            // Releasing without an open store is reported as an unavailable reader rather than
            // ignored.
            if (!mUsbConnectionStore.isOpen())
                throw new ReaderUnavailableException("USB connection is null");

            mUsbConnectionStore.release();
        }

        public UsbEndpoint getInputEndpoint() {
            return mInputEndpoint;
        }

        public UsbEndpoint getOutputEndpoint() {
            return mOutputEndpoint;
        }

        public UsbEndpoint getInterruptEndpoint() {
            return mInterruptEndpoint;
        }

        private final UsbConnectionStore mUsbConnectionStore;
        private final UsbInterface mUsbInterface;
        private final UsbEndpoint mInputEndpoint, mOutputEndpoint, mInterruptEndpoint;
    }
}
