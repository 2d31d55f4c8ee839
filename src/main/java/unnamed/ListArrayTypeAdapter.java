/*
 * Collection adapter in which an ArrayList is the growing builder and a typed Object array is the
 * finished form. m inserts into the list and f reports its size. l turns the list into an array
 * whose element class comes from elementType. h and g give the length of an array and an iterator
 * over it.
 */
package unnamed;
import kotlin.reflect.KClass;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Converts between array lists of elements and typed arrays of the element class.
 */
public final class ListArrayTypeAdapter extends ue0 {
    public final KClass elementType;
    public final uv adapter;

    public ListArrayTypeAdapter(KClass elementType, vb2 stateProducer) {
        super(stateProducer);
        this.elementType = elementType;
        // Throws NullPointerException at construction if stateProducer.c() returns null.
        this.adapter = new uv(Objects.requireNonNull(stateProducer.c()), (byte) 0);
    }

    @Override
    public final z94 c() {
        return adapter;
    }

    @Override
    public final int f(Object obj) {
        ((ArrayList<?>) obj).getClass();
        return ((ArrayList<?>) obj).size();
    }

    @Override
    public final Iterator g(Object obj) {
        ((Object[]) obj).getClass();
        return new i0((Object[]) obj);
    }

    @Override
    public final int h(Object obj) {
        ((Object[]) obj).getClass();
        return ((Object[]) obj).length;
    }

    @Override
    public final Object l(Object obj) {
        ((ArrayList<?>) obj).getClass();
        ArrayList<?> al = (ArrayList<?>) obj;

        // The array is created with the list's exact size, so toArray fills and returns that same
        // array. An element not assignable to the element class throws ArrayStoreException.
        Object res = Array.newInstance(br1.u(elementType), al.size());
        res.getClass();

        Object[] ra = al.toArray((Object[]) res);

        ra.getClass();
        return ra;
    }

    @Override
    public final void m(int index, Object array, Object value) {
        ArrayList al = (ArrayList) array;
        al.getClass();
        // add shifts later elements right; index must lie between 0 and the current size, or
        // IndexOutOfBoundsException is thrown.
        al.add(index, value);
    }

    @Override
    public final Object k(Object item) {
        throw null;
    }
}
