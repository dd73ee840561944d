package callbacks;

/**
 * Kotlin's Function1 under a renamed name, as the activity callbacks hold it (sets the activity's result intent):
 * the real kotlin.jvm.functions.Function1.
 */
public interface ResultIntentCallback extends kotlin.jvm.functions.Function1<android.content.Intent, kotlin.Unit> {
}
