/*
 * Mutable window over the positions from offset up to end of a backing List. Reads shift a view
 * index by offset, and writes go to the backing list and then move end, so size stays end -
 * offset. The kind byte chooses which bounds helper (g63 or y03) checks indexes and which e03
 * flavor iterates. Kind 0 also null-checks collection and array arguments through getClass before
 * changing anything. subList wraps this view itself, so a nested view's edits run through this
 * view's methods and keep every end in the chain current. Edits made to the backing list directly
 * do not move end.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CollectionToArray;

// View of the range [offset, end) of a backing list; end is an index into the backing list.
public final class SubListView<T> implements List<T>, CallbackContract {
    /**
     * 0 selects the g63 checks and e03 flavor 0; any other value selects y03 and flavor 1.
     */
    public final byte kind;
    public final List source;
    /**
     * offset never changes, while end moves with every insert and removal made through this view.
     */
    public final int offset;
    public int end;

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                // Both kinds give the same result from CollectionToArray.
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return new e03(this, i, (byte) 0);
            default:
                return new e03(this, i, (byte) 1);
        }
    }

    @Override
    public final boolean add(T element) {
        switch (this.kind) {
            case 0:
                // Appends by inserting at backing index end, just past the window. With offset 2
                // and end 5, the element lands at backing index 5 and end becomes 6.
                this.source.add(this.end++, element);
                return true;
            default:
                this.source.add(this.end++, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.source.addAll(this.end, collection);
                end += collection.size();
                break;
            default:
                this.source.addAll(this.end, collection);
                end += collection.size();
                break;
        }
        return collection.size() > 0;
    }

    @Override
    public final T remove(int index) {
        switch (this.kind) {
            case 0:
                g63.a(this, index);
                T t = (T) this.source.remove(index + this.offset);
                this.end--;
                return t;
            default:
                y03.a(this, index);
                T t2 = (T) this.source.remove(index + this.offset);
                this.end--;
                return t2;
        }
    }

    /**
     * i is the offset and i2 the exclusive end, both as backing-list indexes. Nothing is checked
     * here; subList checks before calling.
     */
    public SubListView(List list, int i, int i2, byte b) {
        this.kind = b;
        this.source = list;
        this.offset = i;
        this.end = i2;
    }

    @Override
    public final void add(int index, T element) {
        switch (this.kind) {
            case 0:
                this.source.add(index + this.offset, element);
                this.end++;
                return;
            default:
                this.source.add(index + this.offset, element);
                this.end++;
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection<? extends T> collection) {
        // Inserts at backing index index + offset and advances end by the collection's size. Like
        // the other addAll, it returns whether the collection was non-empty.
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.source.addAll(index + this.offset, collection);
                end += collection.size();
                break;
            default:
                this.source.addAll(index + this.offset, collection);
                end += collection.size();
                break;
        }
        return collection.size() > 0;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Removes from end - 1 down to offset, so each removal leaves the lower indexes
                // still to visit unshifted. With offset 2 and end 5, it removes 4, 3 and 2 and
                // leaves end at 2.
                for (int i = this.end - 1; i >= this.offset; i--) {
                    this.source.remove(i);
                }
                this.end = this.offset;
                return;
            default:
                for (int i2 = this.end - 1; i2 >= this.offset; i2--) {
                    this.source.remove(i2);
                }
                this.end = this.offset;
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // Scans only backing slots offset to end - 1. Intrinsics.areEqual lets a null
                // element match a stored null.
                for (int i = this.offset; i < this.end; i++) {
                    if (Intrinsics.areEqual(this.source.get(i), element)) {
                        return true;
                    }
                }
                return false;
            default:
                for (int i2 = this.offset; i2 < this.end; i2++) {
                    if (Intrinsics.areEqual(this.source.get(i2), element)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Stops at the first element that contains misses; an empty collection returns
                // true.
                for (Object obj : collection) {
                    if (!contains(obj)) {
                        return false;
                    }
                }
                return true;
            default:
                for (Object obj2 : collection) {
                    if (!contains(obj2)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final T get(int index) {
        switch (this.kind) {
            case 0:
                // Checks the view index first, then reads backing index + offset.
                g63.a(this, index);
                return (T) this.source.get(index + this.offset);
            default:
                y03.a(this, index);
                return (T) this.source.get(index + this.offset);
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                // The result is relative to the view: with offset 3, a match at backing index 5
                // returns 2. Returns -1 when absent.
                for (int i = this.offset; i < this.end; i++) {
                    if (Intrinsics.areEqual(this.source.get(i), element)) {
                        return i - this.offset;
                    }
                }
                return -1;
            default:
                for (int i2 = this.offset; i2 < this.end; i2++) {
                    if (Intrinsics.areEqual(this.source.get(i2), element)) {
                        return i2 - this.offset;
                    }
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.end == this.offset;
            default:
                return this.end == this.offset;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new e03(this, 0, (byte) 0);
            default:
                return new e03(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0:
                // Same scan as indexOf but from end - 1 downward, so the last match is the one
                // returned.
                for (int i = this.end - 1; i >= this.offset; i--) {
                    if (Intrinsics.areEqual(this.source.get(i), element)) {
                        return i - this.offset;
                    }
                }
                return -1;
            default:
                for (int i2 = this.end - 1; i2 >= this.offset; i2--) {
                    if (Intrinsics.areEqual(this.source.get(i2), element)) {
                        return i2 - this.offset;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new e03(this, 0, (byte) 0);
            default:
                return new e03(this, 0, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                // Removes only the first matching entry and shrinks end by one.
                for (int i = this.offset; i < this.end; i++) {
                    if (Intrinsics.areEqual(this.source.get(i), element)) {
                        this.source.remove(i);
                        this.end--;
                        return true;
                    }
                }
                return false;
            default:
                for (int i2 = this.offset; i2 < this.end; i2++) {
                    if (Intrinsics.areEqual(this.source.get(i2), element)) {
                        this.source.remove(i2);
                        this.end--;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Each element of the collection removes at most one matching entry through
                // remove(Object). The result compares end before and after.
                int i = this.end;
                Iterator<? extends Object> it = collection.iterator();
                while (it.hasNext()) {
                    remove(it.next());
                }
                return i != this.end;
            default:
                int i2 = this.end;
                Iterator<? extends Object> it2 = collection.iterator();
                while (it2.hasNext()) {
                    remove(it2.next());
                }
                return i2 != this.end;
        }
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                int i = this.end;
                // Walks backward so removals don't shift unvisited slots; an empty collection
                // clears the whole view.
                for (int i2 = this.end - 1; i2 >= this.offset; i2--) {
                    if (!collection.contains(this.source.get(i2))) {
                        this.source.remove(i2);
                        this.end--;
                    }
                }
                return i != this.end;
            default:
                int i3 = this.end;
                for (int i4 = this.end - 1; i4 >= this.offset; i4--) {
                    if (!collection.contains(this.source.get(i4))) {
                        this.source.remove(i4);
                        this.end--;
                    }
                }
                return i3 != this.end;
        }
    }

    @Override
    public final T set(int index, T element) {
        switch (this.kind) {
            case 0:
                // Replaces at index + offset after the index check and returns the old value; end
                // is unchanged.
                g63.a(this, index);
                return (T) this.source.set(index + this.offset, element);
            default:
                y03.a(this, index);
                return (T) this.source.set(index + this.offset, element);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.end - this.offset;
            default:
                return this.end - this.offset;
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // i and i2 are checked through g63.b or y03.b, then read relative to this view. On
                // a view with offset 2, subList(1, 3) covers backing indexes 3 and 4. The new view
                // keeps this view's kind.
                g63.b(this, i, i2);
                return new SubListView(this, i, i2, (byte) 0);
            default:
                y03.b(this, i, i2);
                return new SubListView(this, i, i2, (byte) 1);
        }
    }

    @Override
    public final <T1> T1[] toArray(T1[] t1Arr) {
        switch (this.kind) {
            case 0:
                t1Arr.getClass();
                return (T1[]) CollectionToArray.toArray(this, t1Arr);
            default:
                return (T1[]) CollectionToArray.toArray(this, t1Arr);
        }
    }
}
