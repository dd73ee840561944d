package app.util;

import org.bouncycastle.util.Properties;

/** Stand-in: BouncyCastle's Properties under a renamed name, handing on to the real one (BouncyCastle choice: see X4.c_2). */
public final class SystemProperties {
    /** Whether the named override property is set to true. */
    public static boolean isEnabled(String name) {
        return Properties.isOverrideSet(name);
    }
}
