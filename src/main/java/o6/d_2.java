package o6;

/** The app's own failure reason under its minified name (its body is lost), which SearchPasskeysCoroutine logs apart. */
public final class d_2 {
}
