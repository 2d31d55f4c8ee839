package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 11: the planner's top bar title (PlannerPanel.OptionsMenu) in the given style. */
public final class TextContentLambda implements Function2 {
    public final TextStyle2 style;
    public final byte kind;

    public TextContentLambda(TextStyle2 style, byte kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlannerSlots.plannerTitle(style, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
