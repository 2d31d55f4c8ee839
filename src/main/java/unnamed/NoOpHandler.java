package unnamed;

import kotlin.Unit;

/** The do-nothing value handlers an action preview hands its content (kinds 16, 17, 18). */
public final class NoOpHandler implements ValueMapper {
    private final byte kind;

    public NoOpHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        return Unit.INSTANCE;
    }
}
