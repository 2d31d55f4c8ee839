package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The plan editor's add-step row: its button appends a step named step_default_name (numbered one
 * past the step count, with no condition and no content); onPrompt asks the AI planner about the plan.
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
        PlanEditorPartsKt.AddStepRow(plan, (Action) this::addStep, onPrompt, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }

    private Object addStep() {
        String name = context.getString(R.string.step_default_name, plan.steps.size() + 1);
        Line step = new Line(UUID.randomUUID().toString(), name, null, EmptyList.INSTANCE);
        PlanRepository.INSTANCE.updatePlan(plan, (Function1) value -> {
            Plan current = (Plan) value;
            List steps = new ArrayList(current.steps);
            steps.add(step);
            return Plan.copy(current, null, null, steps, 0L, 11);
        });
        viewModel.refreshPlan();
        return Unit.INSTANCE;
    }
}
