/*
 * Adapts AbstractList so that subclasses supply only elementAt and innerSize, with the final
 * size() returning innerSize; the KMutableList marker lets Kotlin code treat instances as mutable
 * lists.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseIndexedList<E> extends AbstractList<E> implements List<E>, KMutableList {

    @Override
    public final E remove(int index) {
        return elementAt(index);
    }

    @Override
    public final int size() {
        return innerSize();
    }

    public abstract E elementAt(int index);

    public abstract int innerSize();
}
