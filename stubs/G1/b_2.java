/* Stand-in: DataStore's preferences delegate (a_3 the store's name) under its minified name (datastore-preferences, whose Android delegate is not served). */
package G1;

public class b_2 {
    public final String a_3;

    public b_2(String name) {
        this.a_3 = name;
    }
}
