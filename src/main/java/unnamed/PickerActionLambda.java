package unnamed;

import kotlin.Unit;

/** Back (kind 3) and close (kind 4) of the sustained card's nested condition picker: closes the picker. */
public final class PickerActionLambda implements Action {
    public final v03 picking, editing;
    public final byte kind;

    public PickerActionLambda(v03 picking, v03 editing, byte kind) {
        this.picking = picking;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        picking.setValue(Boolean.FALSE);
        editing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
