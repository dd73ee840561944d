/* Stand-in: Compose tooling's path over a slot reader or writer, under its minified name (M1.f carries the members). */
package f0;

public final class h_2 extends M1.f {
    public final Object source;

    public h_2(Object readerOrWriter) {
        this.source = readerOrWriter;
    }
}
