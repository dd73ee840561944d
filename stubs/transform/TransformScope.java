/* Stand-in: a library's transform receiver under a renamed name, only passed through app.ralvitor.session.PackageInfo. */
package transform;

public class TransformScope {
}
