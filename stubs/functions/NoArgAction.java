/* Stand-in: Kotlin's Function0 under a renamed name (see U2.a_2). */
package functions;

public interface NoArgAction extends U2.a_2<Object> {
}
