/* Stand-in: a library interface that the R8-merged app.ralvitor.session.PackageInfo implements, under a renamed name; no members are called. */
package callbacks;

public interface StateReceiver {
}
