package p2;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxAndroid's AndroidSchedulers under the minified name p2.b_2: a is mainThread(), here RxJava's
 * own executor scheduler over the main looper's Handler.
 */
public final class b_2 {
    /** mainThread */
    public static final Scheduler a = Schedulers.from(new Handler(Looper.getMainLooper())::post);
}
