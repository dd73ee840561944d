package app.password;

/** The composable lambdas ComposeUtils keeps once: popupContent, the preview popup's text. */
public final class ComposableSingletons {
    public static final c0.d_2 popupContent = new c0.d_2(-1342612465, new TextContent("Popup", 2), false);

    private ComposableSingletons() {
    }
}
