package unnamed;

import kotlin.Unit;

/** The session card's "no log card" row: clears the picked card and closes the picker. */
public final class ClearSelectionAction implements ActionCallback {
    public final MutableState selection;
    public final MutableState picking;
    public final byte kind;

    public ClearSelectionAction(MutableState selection, MutableState picking, byte kind) {
        this.selection = selection;
        this.picking = picking;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(null);
        picking.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
