/* Stand-in: Compose UI's ImageVector under its minified name (part of the one Compose stand-in): its name, size and paths, which nothing draws. */
package s0;

public final class f {
    public final String name;
    public final float width;
    public final float height;
    public final java.util.List<Object[]> paths;

    f(String name, float width, float height, java.util.List<Object[]> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
