package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The plan editor's add-step row: its button appends a step named step_default_name (numbered one
 * past the step count, with no condition and no content: PlanEditActions opcode 15); onPrompt asks
 * the AI planner about the plan (opcode 16).
 */
public final class AddStepItem implements TriFunction {
    public final DialogViewModel viewModel;
    public final Plan plan;
    public final Context context;
    public final ValueMapper onPrompt;

    public AddStepItem(DialogViewModel viewModel, Plan plan, Context context, ValueMapper onPrompt) {
        this.viewModel = viewModel;
        this.plan = plan;
        this.context = context;
        this.onPrompt = onPrompt;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        PlanEditorPartsKt.AddStepRow(new PlanEditActions(viewModel, context, plan, (byte) 15),
                onPrompt == null ? null : new PlanEditActions(onPrompt, context, plan, (byte) 16), (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
