package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the condition form's effect for the screen-on condition (ScreenContentFunction), which has nothing to set:
 * it hands the save the stored screen-on condition, else a new one (while the screen is on), once.
 * The form runs the first commit's body of this effect, SuspendBlock kind 0, whose new condition starts with isOpen false.
 */
public final class ConditionEffect implements Function2 {
    public final ValueMapper save;
    public final StyleNode stored;
    public final Object completion;
    public final byte kind;

    public ConditionEffect(ValueMapper save, StyleNode stored, Object completion, byte kind) {
        this.save = save;
        this.stored = stored;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        save.map(stored instanceof ScreenOpenCondition ? stored : new ScreenOpenCondition(FragmentStateUtil.randomUuid(), true));
        return Unit.INSTANCE;
    }
}
