/* Stand-in: androidx.core's bundleOf under a renamed holder, putting each pair by its value's type. */
package bundles;

import android.os.Bundle;
import android.os.Parcelable;
import base.ValuePair;

public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * Only null, String, Integer, Long, Boolean, Bundle and Parcelable values are stored; a Double
     * or array throws here, unlike androidx.core's bundleOf.
     */
    public static Bundle bundleOf(ValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ValuePair pair : pairs) {
            Object value = pair.second;
            if (value == null) bundle.putString(pair.first, null);
            else if (value instanceof String) bundle.putString(pair.first, (String) value);
            else if (value instanceof Integer) bundle.putInt(pair.first, (Integer) value);
            else if (value instanceof Long) bundle.putLong(pair.first, (Long) value);
            else if (value instanceof Boolean) bundle.putBoolean(pair.first, (Boolean) value);
            else if (value instanceof Bundle) bundle.putBundle(pair.first, (Bundle) value);
            else if (value instanceof Parcelable) bundle.putParcelable(pair.first, (Parcelable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.first + "\"");
        }
        return bundle;
    }
}
