/* Stand-in: the key a Koin value is computed for (its library shows nowhere) under its minified name (Koin). */
package A;

public class f {
}
