/* Stand-in: Compose UI's ImageVector.Builder under its minified name (part of the one Compose stand-in): it collects the paths and builds the vector (b). */
package s0;

public final class e_2 {
    private final String name;
    private final float width;
    private final float height;
    private final java.util.ArrayList<Object[]> paths = new java.util.ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = defaultWidth;
        this.height = defaultHeight;
    }

    /** addPath(nodes, fill = brush) with Kotlin's default mask */
    public static void a(e_2 builder, java.util.ArrayList nodes, Object fill) {
        builder.paths.add(new Object[] {new java.util.ArrayList<>(nodes), fill});
    }

    /** build */
    public final f b() {
        return new f(name, width, height, paths);
    }
}
