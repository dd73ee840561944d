/* Stand-in: Compose's ProduceStateScope under its minified name: a state its producer sets, and the producer's coroutine scope. */
package U;

public interface s0_2 extends e0_2, kotlinx.coroutines.CoroutineScope {
}
