/* Stand-in: Compose UI's MeasurePolicy under its minified name (part of the one Compose stand-in): nothing is measured. */
package C0;

public interface M {
}
