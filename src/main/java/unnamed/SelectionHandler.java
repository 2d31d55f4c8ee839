package unnamed;

import kotlin.Unit;

/** The nested condition picker's choice in the sustained card (kind 1): keeps it and closes the picker. */
public final class SelectionHandler implements ValueMapper {
    public final v03 condition, picking, editing;
    public final byte kind;

    public SelectionHandler(v03 condition, v03 picking, v03 editing, byte kind) {
        this.condition = condition;
        this.picking = picking;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        condition.setValue(value);
        picking.setValue(Boolean.FALSE);
        editing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
