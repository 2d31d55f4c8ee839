package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step's callbacks that take a value, by kind: 0 opens the dialog for a condition node, 1 renames
 * the step, 2 opens the dialog for a content span.
 */
public final class StepValueLambda implements ValueMapper {
    public final DialogViewModel viewModel;
    public final Plan plan;
    public final Line line;
    public final byte kind;

    public StepValueLambda(DialogViewModel viewModel, Plan plan, Line line, byte kind) {
        this.viewModel = viewModel;
        this.plan = plan;
        this.line = line;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 0:
                viewModel.editorState.setValue(new UiStateLoading(plan, line, (StyleNode) value));
                break;
            case 1:
                String name = (String) value;
                PlanRepository.INSTANCE.updateEntry(plan, line, (Function1) step -> Line.copy((Line) step, null, name, null, null, 13));
                viewModel.refreshPlan();
                break;
            default:
                viewModel.editorState.setValue(new UiStateEmpty(plan, line, (Span) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
