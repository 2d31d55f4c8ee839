package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * A suggested plan's button label as composable content (ComposeUiHelpers): centred on a whole surface
 * (outlinedButtonContent, arity 2), or the label alone as a text button's row content (textButtonContent, arity 3: it
 * takes the button's RowScope first).
 */
public final class PlannerButtonLabel implements FunctionBase, Function2, Function3 {
    public final int res;
    public final boolean centered;

    public PlannerButtonLabel(int res, boolean centered) {
        this.res = res;
        this.centered = centered;
    }

    @Override
    public int getArity() {
        return centered ? 2 : 3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlannerPieces.plannerButtonLabel(res, centered, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
