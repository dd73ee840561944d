package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin.collections.EmptyList under a renamed name, handing on to the real one. */
public final class EmptyListImpl extends AbstractList<Object> implements RandomAccess {
    public static final EmptyListImpl INSTANCE = new EmptyListImpl();

    @Override
    public Object get(int index) {
        return kotlin.collections.EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return kotlin.collections.EmptyList.INSTANCE.size();
    }
}
