package unnamed;

import kotlin.Unit;

/** The group card's condition editor's confirm (kind 1): puts the edited condition back at its index and closes the editor. */
public final class SelectionCallback implements ValueMapper {
    public final TaskList items;
    public final int index;
    public final MutableState editing;
    public final byte kind;

    public SelectionCallback(TaskList items, int index, MutableState editing, byte kind) {
        this.items = items;
        this.index = index;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object map(Object condition) {
        items.set(index, condition);
        ((MutableState2) editing).setValue(null);
        return Unit.INSTANCE;
    }
}
