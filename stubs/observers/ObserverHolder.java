/* Stand-in: a library's observer holder under a renamed name, only held by app.ralvitor.session.PackageInfo kind 17. */
package observers;

public final class ObserverHolder {
}
