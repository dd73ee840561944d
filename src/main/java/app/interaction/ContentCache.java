/*
 * Keeps one static c0.d_2 built around ContentLambda.INSTANCE.
 */
package app.interaction;

public abstract class ContentCache {
    public static final c0.d_2 composableContent = new c0.d_2(-1298628109, ContentLambda.INSTANCE, false);
}
