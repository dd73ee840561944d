/*
 * Stand-in: material3's ColorScheme under its minified name (part of the one Compose stand-in): the colors the code
 * reads, as packed colors; nothing is drawn, so they stay at 0.
 */
package R;

public final class K_2 {
    public long a;
    public long h;
    public long j;
    public long k;
    public long q;
    public long s;
    public long B;
    public long F;
    public long G;
    public long I;
}
