/* Stand-in: androidx.savedstate's reader of a nested saved state under a renamed holder. */
package reading;

import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    public static Bundle readBundle(String key, Bundle bundle) {
        Bundle state = bundle.getBundle(key);
        if (state == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return state;
    }
}
