package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A suggested plan's button label as composable content (ComposeUiHelpers.textButtonContent, outlinedButtonContent). */
public final class PlannerButtonLabel implements Function2 {
    public final int res;
    public final boolean centered;

    public PlannerButtonLabel(int res, boolean centered) {
        this.res = res;
        this.centered = centered;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlannerPieces.plannerButtonLabel(res, centered, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
