package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Duplicates a step of the plan: the copy (MathUtil.copyPlanWithNewIds: new ids for the step, its
 * condition nodes and its content; named step_copy_name) goes right after it.
 */
public final class StepCopyAction implements ActionCallback {
    public final DialogViewModel viewModel;
    public final Plan plan;
    public final Line line;
    public final Context context;

    public StepCopyAction(DialogViewModel viewModel, Plan plan, Line line, Context context) {
        this.viewModel = viewModel;
        this.plan = plan;
        this.line = line;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Line copy = Line.copy(MathUtil.copyPlanWithNewIds(line), null, context.getString(R.string.step_copy_name, line.name), null, null, 13);
        PlanRepository.INSTANCE.updatePlan(plan, (Function1) value -> {
            Plan current = (Plan) value;
            List steps = new ArrayList(current.steps);
            steps.add(StepActionLambda.indexOf(steps, line.id) + 1, copy);
            return Plan.copy(current, null, null, steps, 0L, 11);
        });
        viewModel.refreshPlan();
        return Unit.INSTANCE;
    }
}
