package unnamed;

import kotlin.Unit;

/** The group form's Edit on a row (kind 0): that row's index becomes the one being edited. */
public final class IndexedActions implements Fn0, Action {
    public final int index;
    public final MutableValue editingIndex;
    public final byte kind;

    public IndexedActions(int index, MutableValue editingIndex, byte kind) {
        this.index = index;
        this.editingIndex = editingIndex;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        editingIndex.setValue(index);
        return Unit.INSTANCE;
    }
}
