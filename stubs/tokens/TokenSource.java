/* Stand-in: a library's token source under a renamed name, only passed to app.ralvitor.session.PackageInfo kind 11. */
package tokens;

public final class TokenSource {
}
