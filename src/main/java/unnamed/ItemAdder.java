package unnamed;

import kotlin.Unit;

/**
 * The new-item field of the checklist (kind 2) and task-list (kind 1) forms. The field is multi-line, so
 * Enter types a line break: the text before it becomes a new item (an unchecked Wrapper, or a TaskItem
 * with a new id) and the field is cleared. Any other edit only updates the field. Text left in the field
 * is saved by the card as a last item (ContentCards).
 */
public final class ItemAdder implements ValueMapper {
    public final TaskList items;
    public final MutableState2 text;
    public final byte kind;

    public ItemAdder(TaskList items, MutableState2 text, byte kind) {
        this.items = items;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        String typed = (String) value;
        int lineBreak = typed.indexOf('\n');
        if (lineBreak < 0) {
            text.setValue(typed);
            return Unit.INSTANCE;
        }
        String item = typed.substring(0, lineBreak).trim();
        if (!item.isEmpty()) {
            items.add(kind == 2 ? new Wrapper(item, false) : new TaskItem(FragmentStateUtil.randomUuid(), item));
        }
        text.setValue("");
        return Unit.INSTANCE;
    }
}
