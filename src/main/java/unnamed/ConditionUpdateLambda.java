package unnamed;

import kotlin.Unit;

/**
 * Kind 3: the gate form's onWhere in the condition form (ScreenContentFunction, Gate), run after the form's save when
 * the gate applies from launch: as a card's rule flags such a gate (ToolUseSession wraps it in a NOT under a fresh
 * id), the save then gets a NOT over the gate made ("after it is ticked off"), in place of the bare gate; a stored NOT
 * over the gate edited (converted) keeps its id.
 */
public final class ConditionUpdateLambda implements ValueMapper {
    public final StyleNode stored;
    public final ValueMapper save;
    public final WrapperNode converted;
    public final byte kind;

    public ConditionUpdateLambda(StyleNode stored, ValueMapper save, WrapperNode converted, byte kind) {
        this.stored = stored;
        this.save = save;
        this.converted = converted;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        WrapperNode gate = (WrapperNode) value;
        save.map(stored instanceof NotNode && converted != null ? NotNode.copy((NotNode) stored, gate)
                : new NotNode(gate, FragmentStateUtil.randomUuid()));
        return Unit.INSTANCE;
    }
}
