/* Stand-in: Compose's MultiValueMap (a scatter map whose slots hold one value or a list of them) under its minified name. */
package W;

public final class a_2 {
    public final r.E_2 map;

    public a_2(r.E_2 map) {
        this.map = map;
    }
}
