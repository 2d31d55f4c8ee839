package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ToggleComponentsKt.TransitionEffect's launched effect: tells target, if a screen gave one, the toggle's new state. */
public final class TransitionEffectBlock implements Function2 {
    public final boolean checked;
    public final EffectTarget target;

    public TransitionEffectBlock(boolean checked, EffectTarget target, Continuation continuation) {
        this.checked = checked;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (target != null) {
            target.onToggle(checked);
        }
        return Unit.INSTANCE;
    }
}
