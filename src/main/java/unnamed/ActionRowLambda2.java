package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: PlannerComponents.ActionRow's body (its scaffold's content, given the scaffold's padding): PlannerSlots.actionRowBody
 * over onAction. navigate is the capability request local ActionRow read.
 */
public final class ActionRowLambda2 implements Function3 {
    public final Action onAction;
    public final ValueMapper navigate;
    public final byte kind;

    public ActionRowLambda2(Action onAction, ValueMapper navigate, byte kind) {
        this.onAction = onAction;
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        PlannerSlots.actionRowBody((androidx.compose.foundation.layout.PaddingValues) padding, onAction, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
