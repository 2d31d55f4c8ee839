package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ConditionCards.latchedCondition: composes the card again with the same arguments, on the
 * composer it is handed, with the changed flags it was built with (low bit on). kind tells the call site apart.
 */
public final class ReplayBlock implements Function2 {
    public final ComposeScope scope;
    public final Line step;
    public final ValueMapper updateCondition;
    public final Action removeCondition;
    public final MatchNode condition;
    public final Action save;
    public final int changed;
    public final byte kind;

    public ReplayBlock(ComposeScope scope, Line step, ValueMapper updateCondition, Action removeCondition, MatchNode condition, Action save, int changed, byte kind) {
        this.scope = scope;
        this.step = step;
        this.updateCondition = updateCondition;
        this.removeCondition = removeCondition;
        this.condition = condition;
        this.save = save;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Composer.updateChangedFlags(changed | 1);
        ConditionCards.latchedCondition(scope, step, updateCondition, removeCondition, condition, save, (UiComposer) composer, flags);
        return Unit.INSTANCE;
    }
}
