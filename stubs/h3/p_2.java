/* Stand-in: kotlinx.coroutines' ConflatedBufferedChannel under its minified name: a channel of that capacity that drops by the policy. */
package h3;

public class p_2 extends e_2 {
    public p_2(int capacity, a_2 onBufferOverflow) {
        super(capacity, onBufferOverflow);
    }
}
