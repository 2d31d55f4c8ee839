/*
 * Mutable List view over the window from offset for size elements of a TaskList. Every index is
 * shifted by offset and forwarded to the backing list. The backing list's modification count is
 * recorded at creation and after each write made through this view. checkForComodification throws
 * when anything else changed the list in between. Writes adjust size so the window keeps the same
 * elements. Nested subLists wrap the backing list directly, so writing through a nested view
 * invalidates this one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView2 implements List, CallbackContract {
    public final TaskList backingList;
    public final int offset;
    /**
     * The backing list's count as last seen by this view. It must be refreshed after every write
     * made through the view.
     */
    public int modCount;
    public int size;

    public SubListView2(TaskList taskList, int fromIndex, int toIndex) {
        this.backingList = taskList;
        this.offset = fromIndex;
        this.modCount = ModifierExtensions.modificationCount(taskList);
        // The range is not validated here. subList checks it against the enclosing view.
        this.size = toIndex - fromIndex;
    }

    public final void checkForComodification() {
        if (ModifierExtensions.modificationCount(this.backingList) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean add(Object element) {
        checkForComodification();
        TaskList taskList = this.backingList;
        // Appends at the end of the window, at backing index offset + size. Later backing elements
        // shift right.
        taskList.add(this.offset + this.size, element);
        this.size++;
        this.modCount = ModifierExtensions.modificationCount(taskList);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        checkForComodification();
        TaskList taskList = this.backingList;
        taskList.add(index + this.offset, element);
        this.size++;
        this.modCount = ModifierExtensions.modificationCount(taskList);
    }

    @Override
    public final boolean addAll(Collection elements) {
        return addAll(this.size, elements);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        checkForComodification();
        int i = index + this.offset;
        TaskList taskList = this.backingList;
        // size and modCount change only when the backing list reports that it changed.
        boolean zAddAll = taskList.addAll(i, elements);
        if (zAddAll) {
            this.size = elements.size() + this.size;
            this.modCount = ModifierExtensions.modificationCount(taskList);
        }
        return zAddAll;
    }

    @Override
    public final void clear() {
        // An empty view returns at once, without the comodification check.
        if (this.size > 0) {
            checkForComodification();
            TaskList taskList = this.backingList;
            int i = this.offset;
            taskList.removeRange(i, this.size + i);
            this.size = 0;
            this.modCount = ModifierExtensions.modificationCount(taskList);
        }
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object obj : (Iterable) elements) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkForComodification();
        // The index is checked against the view's size, so positions past the window fail even
        // when the backing list is longer.
        ModifierExtensions.checkIndex(index, this.size);
        TaskList taskList = this.backingList;
        return taskList.get(index + this.offset);
    }

    @Override
    public final int indexOf(Object element) {
        Object obj;
        checkForComodification();
        TaskList taskList = this.backingList;
        int i = this.offset;
        // Scans the window's backing indices in order. areEqual lets null match null. The first
        // match is returned relative to the window: a match at backing index 5 with offset 3
        // returns 2.
        Iterator it = MathUtil.until(i, this.size + i).iterator();
        do {
            if (!it.hasNext()) {
                return -1;
            }
            obj = it.next();
        } while (!Intrinsics.areEqual(element, taskList.get(((Number) obj).intValue())));
        return ((Number) obj).intValue() - i;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        checkForComodification();
        TaskList taskList = this.backingList;
        int i = this.offset;
        // Scans backward from the window's last position, so the last match wins.
        for (int i2 = (i + this.size) - 1; i2 >= i; i2--) {
            if (Intrinsics.areEqual(element, taskList.get(i2))) {
                return i2 - i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkForComodification();
        IndexHolder indexHolder = new IndexHolder();
        // The holder stores the position just before the next element, hence index - 1. The
        // iterator gets this view and works through it.
        indexHolder.element = index - 1;
        return new SubListIterator(indexHolder, this);
    }

    @Override
    public final boolean remove(Object element) {
        int iIndexOf = indexOf(element);
        if (iIndexOf < 0) {
            return false;
        }
        remove(iIndexOf);
        return true;
    }

    @Override
    public final Object remove(int index) {
        checkForComodification();
        TaskList taskList = this.backingList;
        // size drops by one, so the window still ends at the same following element after the
        // backing shift.
        Object objRemove = taskList.remove(index + this.offset);
        this.size--;
        this.modCount = ModifierExtensions.modificationCount(taskList);
        return objRemove;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        // Each argument element removes at most one equal element of the view, through
        // remove(Object). The result is true if any call removed something.
        Iterator it = elements.iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (remove(it.next())) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        // Applies retainAll to a builder copy of the stored state and writes the result back
        // through the snapshot records. The write is retried when another modification lands
        // between the read and the write.
        checkForComodification();
        TaskList taskList = this.backingList;
        int i = this.offset;
        int i2 = this.size + i;
        int size = taskList.size();
        boolean updated;
        // Retry until the record is written without a concurrent modification
        do {
            int modification;
            StoredList current;
            // Reads the record and its modification value together under the lock, so the pair is
            // consistent.
            synchronized (ModifierExtensions.lock) {
                KeyHolder keyHolder = (KeyHolder) SnapshotSupport.current(taskList.firstRecord);
                modification = keyHolder.modification;
                current = keyHolder.list;
            }
            ListBuilder builder = current.builder();
            builder.subList(i, i2).retainAll(elements);
            StoredList result = builder.build();
            // If nothing would be removed, the loop stops without writing.
            if (Intrinsics.areEqual(result, current)) {
                break;
            }
            KeyHolder firstRecord = taskList.firstRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotSupport.lock) {
                snapshot = SnapshotSupport.currentSnapshot();
                // tryUpdate is given the modification value read earlier. If it fails, the loop
                // starts again from a fresh read.
                updated = ModifierExtensions.tryUpdate((KeyHolder) SnapshotSupport.writableRecord(firstRecord, taskList, snapshot), modification, result, true);
            }
            SnapshotSupport.notifyWrite(snapshot, taskList);
        } while (!updated);
        // Removal is measured as the drop in the backing list's size from before the loop.
        // Example: 10 before and 7 after shrinks this view by 3 and returns true.
        int removed = size - taskList.size();
        if (removed > 0) {
            this.modCount = ModifierExtensions.modificationCount(this.backingList);
            this.size -= removed;
        }
        return removed > 0;
    }

    @Override
    public final Object set(int index, Object element) {
        // set checks the index before the comodification check and leaves size unchanged.
        ModifierExtensions.checkIndex(index, this.size);
        checkForComodification();
        TaskList taskList = this.backingList;
        Object obj = taskList.set(index + this.offset, element);
        this.modCount = ModifierExtensions.modificationCount(taskList);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this view. The new view adds this offset and wraps the same
        // backing list. Example: subList(1, 3) of a view at offset 4 covers backing positions 5
        // and 6.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            Preconditions.throwIllegalArgument("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        int i = this.offset;
        return new SubListView2(this.backingList, fromIndex + i, toIndex + i);
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
