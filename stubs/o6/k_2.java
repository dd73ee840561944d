/* Stand-in: AndroidX activity's ActivityResultCallback under its minified name; a() is onActivityResult. */
package o6;

import androidx.activity.result.ActivityResultCallback;

public interface k_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
