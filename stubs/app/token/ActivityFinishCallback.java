package app.token;

/**
 * Kotlin's Function0 under a renamed name, as the activity callbacks hold it (the activity's finish, invoked by the
 * passkey screens): the real kotlin.jvm.functions.Function0.
 */
public interface ActivityFinishCallback extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
