/*
 * Defers a call to a ValueMapper until invoke (or b, which forwards to it) runs. The kind byte
 * picks which concrete type source is cast to and which value is passed to the callback. Kinds 0
 * and 2 pass a PlanProposal's id and kind 1 its plan's id. Kind 3 passes a one-element list of a
 * SingleItemProposal's item, and kind 4 and all others pass a CalendarEventProposal's id. Each
 * kind returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class DeferredCall implements ap1 {
    public final byte kind;
    public final ValueMapper callback;
    public final PlanBase source;

    public DeferredCall(ValueMapper valueMapper, PlanBase planBase, byte b) {
        this.kind = b;
        this.callback = valueMapper;
        this.source = planBase;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = Unit.INSTANCE;
        PlanBase planBase = this.source;
        ValueMapper valueMapper = this.callback;
        // A kind that does not match the real type of source fails here with ClassCastException.
        switch (b) {
            case 0:
                valueMapper.map(((PlanProposal) planBase).id);
                return obj;
            case 1:
                valueMapper.map(((PlanProposal) planBase).plan.id);
                return obj;
            case 2:
                valueMapper.map(((PlanProposal) planBase).id);
                return obj;
            case 3:
                valueMapper.map(CollectionUtils.listOf(((SingleItemProposal) planBase).item));
                return obj;
            case 4:
                valueMapper.map(((CalendarEventProposal) planBase).id);
                return obj;
            default:
                valueMapper.map(((CalendarEventProposal) planBase).id);
                return obj;
        }
    }
}
