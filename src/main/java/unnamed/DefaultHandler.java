package unnamed;

import kotlin.Unit;

/** DispatchNodeContent's default value handlers for the ones a caller leaves out: they do nothing (kinds 18, 19, 20). */
public final class DefaultHandler implements ValueMapper {
    private final byte kind;

    public DefaultHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        return Unit.INSTANCE;
    }
}
