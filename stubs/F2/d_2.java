package F2;

/** kotlin.NoWhenBranchMatchedException under the minified name F2.d_2, on the real kotlin-stdlib class. */
public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2(int kind) {
    }

    public d_2(String message, int kind) {
        super(message);
    }
}
