package unnamed;

import kotlin.Unit;

/**
 * A row's text field in the checklist (kind 3) and task-list (kind 2) forms (MultiContentLambda kinds 2/3,
 * ContentCards' ListFormContent): the row's item at index gets the typed text, keeping its other fields.
 */
public final class ItemTextUpdater implements ValueMapper {
    public final TaskList items;
    public final int index;
    public final Object item;
    public final byte kind;

    public ItemTextUpdater(TaskList items, int index, Object item, byte kind) {
        this.items = items;
        this.index = index;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object map(Object text) {
        String value = (String) text;
        if (item instanceof Wrapper) {
            items.set(index, Wrapper.copy((Wrapper) item, value, false, 2));
        } else {
            items.set(index, new TaskItem(((TaskItem) item).id, value));
        }
        return Unit.INSTANCE;
    }
}
