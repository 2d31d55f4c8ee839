package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ConditionCards.TimeRangeCondition: composes the card again with the same arguments, on the
 * composer it is handed, with the changed flags it was built with (low bit on). kind tells the call site apart.
 */
public final class LineBlock implements Function2 {
    public final ComposeScope scope;
    public final Line step;
    public final ValueMapper mapper;
    public final Action onRemove;
    public final GroupNode condition;
    public final Action onBack;
    public final int changed;
    public final byte kind;

    public LineBlock(ComposeScope scope, Line step, ValueMapper mapper, Action onRemove, GroupNode condition, Action onBack, int changed, byte kind) {
        this.scope = scope;
        this.step = step;
        this.mapper = mapper;
        this.onRemove = onRemove;
        this.condition = condition;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Composer.updateChangedFlags(changed | 1);
        ConditionCards.TimeRangeCondition(scope, step, mapper, onRemove, condition, onBack, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
