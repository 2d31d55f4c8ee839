package unnamed;

import kotlin.Unit;

/** A row's remove button in the checklist (kind 2) and task-list (kind 1) forms: takes the row out. */
public final class ItemRemover implements ActionCallback {
    public final TaskList items;
    public final int index;
    public final byte kind;

    public ItemRemover(TaskList items, int index, byte kind) {
        this.items = items;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        items.remove(index);
        return Unit.INSTANCE;
    }
}
