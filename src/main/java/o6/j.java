package o6;

/**
 * The app's own exception under its minified name (its throwers' bodies are lost): a failure while reading a token
 * object, with what failed in d.
 */
public class j extends RuntimeException {
    public final Object d;

    public j(Object d) {
        this.d = d;
    }
}
