/*
 * Collection-backed state holder whose single byte, collectionType, selects the collection kind
 * for every operation: 0 uses ArrayList, 1 uses HashSet and any other value uses LinkedHashSet.
 * The constructor builds a matching CollectionDescriptor from the producer's flow, and the other
 * methods create, size, cast and fill collections of that kind. Each method casts its argument to
 * the kind chosen by collectionType, so passing a collection of another kind raises
 * ClassCastException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class ListStateHolder extends CollectionStateBase {

    /**
     * Set once in the constructor and returned unchanged by getCollectionFactory for every type.
     */
    public final StateStorage storage;

    public final byte collectionType;

    public ListStateHolder(StateProducer dataSerializersModule, byte i) {
        super(dataSerializersModule);
        this.collectionType = i;
        int i2 = i;
        // The descriptor variant is collectionType plus one (0→1, 1→2, 2→3), and any value above 2
        // also falls to variant 1 through the default branch. requireNonNull makes a null flow
        // fail here with NullPointerException.
        switch (i2) {
            case 1:
                this.storage = new CollectionDescriptor(Objects.requireNonNull(dataSerializersModule.getFlow()), (byte) 2);
                return;
            case 2:
                this.storage = new CollectionDescriptor(Objects.requireNonNull(dataSerializersModule.getFlow()), (byte) 3);
                return;
            default:
                this.storage = new CollectionDescriptor(Objects.requireNonNull(dataSerializersModule.getFlow()), (byte) 1);
                return;
        }
    }

    @Override
    public final ClassDescriptor getCollectionFactory() {
        int i = this.collectionType;
        StateStorage stateStorage = this.storage;
        int i2 = i;
        switch (i2) {
            case 0:
                return (CollectionDescriptor) stateStorage;
            case 1:
                return (CollectionDescriptor) stateStorage;
            default:
                return (CollectionDescriptor) stateStorage;
        }
    }

    @Override
    public final Object createCollection() {
        int i = this.collectionType;
        int i2 = i;
        switch (i2) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int sizeOf(Object collection) {
        int i = this.collectionType;
        int i2 = i;
        switch (i2) {
            case 0: {
                ArrayList list = (ArrayList) collection;
                return list.size();
            }
            case 1: {
                HashSet set = (HashSet) collection;
                return set.size();
            }
            default: {
                AbstractCollection linked = (LinkedHashSet) collection;
                return linked.size();
            }
        }
    }

    @Override
    public final Object unsupportedOperation(Object collection) {
        int i = this.collectionType;
        int i2 = i;
        switch (i2) {
            case 0:
                // Throwing null raises NullPointerException, so this method never returns for any
                // type.
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Object asCollection(Object collection) {
        int i = this.collectionType;
        int i2 = i;
        switch (i2) {
            case 0: {
                ArrayList list = (ArrayList) collection;
                return list;
            }
            case 1: {
                HashSet set = (HashSet) collection;
                return set;
            }
            default: {
                LinkedHashSet set = (LinkedHashSet) collection;
                return set;
            }
        }
    }

    @Override
    public final void insertElement(int i, Object collection, Object element) {
        int i2 = this.collectionType;
        int i3 = i2;
        switch (i3) {
            case 0: {
                ArrayList list = (ArrayList) collection;
                // Only the list honours the index; an out-of-range i throws
                // IndexOutOfBoundsException.
                list.add(i, element);
                return;
            }
            case 1: {
                HashSet set = (HashSet) collection;
                // Sets ignore the index, and a duplicate element leaves the set unchanged.
                set.add(element);
                return;
            }
            default: {
                AbstractCollection linked = (LinkedHashSet) collection;
                linked.add(element);
                return;
            }
        }
    }
}
