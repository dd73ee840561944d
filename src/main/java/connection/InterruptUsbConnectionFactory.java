package connection;

import android.hardware.usb.UsbDeviceConnection;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** The connection store of a reader with an interrupt endpoint. */
public class InterruptUsbConnectionFactory extends UsbConnectionFactory {
    public InterruptUsbConnectionFactory(Supplier<UsbDeviceConnection> opener, Consumer<UsbDeviceConnection> closer) {
        super(opener, closer);
    }
}
