/* Stand-in: Kotlin's Function2 under a further renamed name (see functions.Function2). */
package functions;

public interface BiCallback extends Function2 {
}
