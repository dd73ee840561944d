/* Stand-in: Kotlin's Function2 under a renamed name (see U2.e_2). */
package functions;

public interface Function2 extends U2.e_2<Object, Object, Object> {
}
