/* Stand-in: foundation's RoundedCornerShape factory under a renamed holder (one Compose stand-in): of(dp) is the shape. */
package shape;

public final class Paddings {
    private Paddings() {
    }

    public static E.e_2 of(int size) {
        return E.f.a((float) size);
    }
}
