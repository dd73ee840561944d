/* Stand-in: Compose foundation's scroll delta callback (DefaultScrollableState's onDelta) under its minified name: the delta consumed. */
package K;

public interface b_2 {
    float invoke(float delta);
}
