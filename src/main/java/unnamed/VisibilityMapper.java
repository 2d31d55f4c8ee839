package unnamed;

import kotlin.Unit;

/**
 * The nested condition picker's choice in the latched (kind 2) and not (kind 0) cards: keeps the
 * chosen condition and closes the picker (neither adding nor editing).
 */
public final class VisibilityMapper implements ValueMapper {
    public final MutableState2 condition, showSheet, isEditing;
    public final byte kind;

    public VisibilityMapper(MutableState2 condition, MutableState2 showSheet, MutableState2 isEditing, byte kind) {
        this.condition = condition;
        this.showSheet = showSheet;
        this.isEditing = isEditing;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        condition.setValue(value);
        showSheet.setValue(Boolean.FALSE);
        isEditing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
