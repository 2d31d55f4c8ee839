package unnamed;

import kotlin.Unit;

/** The plan editor's placeholder row of a plan with no steps (ComposeUiHelpers.emptyPlanContent). */
public final class EmptyPlanBlock implements TriFunction {
    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        PlanEditorPartsKt.EmptyPlan((androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
