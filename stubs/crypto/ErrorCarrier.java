/* Stand-in: a BouncyCastle operator interface that the R8-merged app.ralvitor.session.PackageInfo implements, under a renamed name; no members are called. */
package crypto;

public interface ErrorCarrier {
}
