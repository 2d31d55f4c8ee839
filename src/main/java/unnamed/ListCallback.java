package unnamed;

import kotlin.Unit;

/** The group card's new-condition editor's confirm (kind 0): adds the built condition to the group and closes the editor. */
public final class ListCallback implements ValueMapper {
    public final TaskList items;
    public final MutableState adding;
    public final byte kind;

    public ListCallback(TaskList items, MutableState adding, byte kind) {
        this.items = items;
        this.adding = adding;
        this.kind = kind;
    }

    @Override
    public Object map(Object condition) {
        items.add(condition);
        ((MutableState2) adding).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
