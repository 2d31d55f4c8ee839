package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Thin alias of androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf). */
public class TaskList extends AbstractList implements RandomAccess {
    public final SnapshotStateList real = new SnapshotStateList();

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public boolean remove(Object element) { return real.remove(element); }
    @Override public void clear() { real.clear(); }
    @Override public void removeRange(int fromIndex, int toIndex) { real.removeRange(fromIndex, toIndex); }
    // The list's own iterator, as the files cast it to StateListIterator (the modes form's list did not draw).
    @Override public java.util.ListIterator listIterator() { return real.listIterator(); }
}
