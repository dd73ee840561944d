package connection;

import android.hardware.usb.UsbDeviceConnection;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** A store of a USB device connection, given how to open and close it. */
public class UsbConnectionFactory extends UsbConnectionStore<UsbDeviceConnection> {
    public UsbConnectionFactory(Supplier<UsbDeviceConnection> opener, Consumer<UsbDeviceConnection> closer) {
        super(opener, closer);
    }
}
