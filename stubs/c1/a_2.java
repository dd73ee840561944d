/* Stand-in: Compose UI's FontScaleConverter under its minified name: a converts sp to dp. */
package c1;

public interface a_2 {
    float a(float sp);
}
