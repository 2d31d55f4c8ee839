/*
 * Builds new sets from a given set without changing it, by removing one element, removing a group,
 * adding a group or adding one element. Every method calls getClass on the set, so a null set
 * throws NullPointerException. The result is a LinkedHashSet that keeps the input order, except in
 * the case where there is nothing to remove. Where the final count can be estimated, capacity
 * comes from MathUtils.mapCapacity.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetOperations {
    /**
     * Copies the set in iteration order, dropping only the first element for which Intrinsics.areEqual(next,
     * element) holds; later matches are kept.
     */
    public static LinkedHashSet minusFirst(Set set, Object element) {
        set.getClass();
        // Sized for the whole input, since at most one element is dropped.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MathUtils.mapCapacity(set.size()));
        boolean removed = false;
        for (Object next : set) {
            if (removed || !Intrinsics.areEqual(next, element)) {
                linkedHashSet.add(next);
            } else {
                removed = true;
            }
        }
        return linkedHashSet;
    }

    public static Set minus(Set set, Iterable iterable) {
        Collection collection;
        set.getClass();
        iterable.getClass();
        // A non-Collection iterable is first copied to a list so that it can be tested for
        // emptiness and searched.
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = CollectionUtils.toList(iterable);
        }
        if (collection.isEmpty()) {
            // With nothing to remove, the result is CollectionUtils.toSet of the input rather than
            // the input itself.
            return CollectionUtils.toSet((Iterable) set);
        }
        // With a Set argument, each element of set is checked against it in order. For example,
        // {1, 2, 3} minus {2, 4} gives {1, 3}.
        if (collection instanceof Set) {
            Iterable<Object> iterable2 = set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object next : iterable2) {
                if (!((Set) collection).contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return linkedHashSet;
        }
        // Any other collection goes through removeAll on a copy of set.
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    public static LinkedHashSet plusAll(Set set, Iterable iterable) {
        int i;
        set.getClass();
        iterable.getClass();
        Number collectionSizeOrNull;
        if (iterable instanceof Collection) {
            collectionSizeOrNull = ((Collection) iterable).size();
        } else {
            collectionSizeOrNull = null;
        }
        // When the size is known the two sizes are added, for example 3 + 5 = 8. Otherwise twice
        // the set's size is assumed.
        if (collectionSizeOrNull != null) {
            int intValue = collectionSizeOrNull.intValue();
            i = set.size() + intValue;
        } else {
            i = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MathUtils.mapCapacity(i));
        linkedHashSet.addAll((Collection) set);
        CollectionOps.addAllTo(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MathUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        // If element is already present, add changes nothing, so the result equals the input.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
