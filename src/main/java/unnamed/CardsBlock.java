package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ConditionCards.SunCondition: composes the card again with the same arguments, on the
 * composer it is handed, with the changed flags it was built with (low bit on). kind tells the call site apart.
 */
public final class CardsBlock implements Function2 {
    public final ComposeScope scope;
    public final ValueMapper mapper;
    public final Action onRemove;
    public final Arguments condition;
    public final Action onBack;
    public final int changed;
    public final byte kind;

    public CardsBlock(ComposeScope scope, ValueMapper mapper, Action onRemove, Arguments condition, Action onBack, int changed, byte kind) {
        this.scope = scope;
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
        ConditionCards.SunCondition(scope, mapper, onRemove, condition, onBack, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
