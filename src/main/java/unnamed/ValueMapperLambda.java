package unnamed;

import kotlin.Unit;

/** PlannerComponents.PlannerSection's do-nothing handlers: kind 9 the default follow-up, kind 10 a plan card's flashcard handler. */
public final class ValueMapperLambda implements ValueMapper {
    public final byte kind;

    public ValueMapperLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        return Unit.INSTANCE;
    }
}
