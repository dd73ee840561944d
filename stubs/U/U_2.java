/* Stand-in: Compose's JoinedKey (a group key joined with its data key) under its minified name. */
package U;

import java.util.Objects;

public final class U_2 {
    public final Object left;
    public final Object right;

    public U_2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof U_2 && Objects.equals(left, ((U_2) o).left) && Objects.equals(right, ((U_2) o).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
