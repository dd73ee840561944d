/* Stand-in: a Kotlin function reference handed to Koin (its body shows nowhere) under its minified name (Kotlin). */
package V2;

public interface e_2 {
}
