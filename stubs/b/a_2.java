/* Stand-in: androidx.activity's BackEventCompat under its minified name, wrapping the real one (activity AAR): c is the progress. */
package b;

import androidx.activity.BackEventCompat;

public final class a_2 {
    public final float c;

    public a_2(BackEventCompat event) {
        this.c = event.getProgress();
    }
}
