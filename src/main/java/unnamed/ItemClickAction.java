package unnamed;

import java.util.List;

import kotlin.Unit;

/** The suggested deletions' button (ContentLambda3 kind 9): hands the ticked plans to the handler that deletes them. */
public final class ItemClickAction implements ActionCallback {
    public final ValueMapper onDelete;
    public final List selected;

    public ItemClickAction(ValueMapper onDelete, List selected) {
        this.onDelete = onDelete;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        onDelete.map(selected);
        return Unit.INSTANCE;
    }
}
