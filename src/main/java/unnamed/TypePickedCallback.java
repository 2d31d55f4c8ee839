package unnamed;

import kotlin.Unit;

/** The content picker's pick (ContentCards.showContentCard): hands the picked type on to onTypePicked. */
public final class TypePickedCallback implements ValueMapper {
    public final ValueMapper onTypePicked;
    public final byte kind;

    public TypePickedCallback(ValueMapper onTypePicked, byte kind) {
        this.onTypePicked = onTypePicked;
        this.kind = kind;
    }

    @Override
    public Object map(Object type) {
        onTypePicked.map(type);
        return Unit.INSTANCE;
    }
}
