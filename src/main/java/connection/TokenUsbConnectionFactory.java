package connection;

import android.hardware.usb.UsbDeviceConnection;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** The connection store of a token reader (no interrupt endpoint). */
public class TokenUsbConnectionFactory extends UsbConnectionFactory {
    public TokenUsbConnectionFactory(Supplier<UsbDeviceConnection> opener, Consumer<UsbDeviceConnection> closer) {
        super(opener, closer);
    }
}
