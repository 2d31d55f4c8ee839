package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 5: deletes the step from the plan, with its content's schedules, notifications and widget
 * ids taken back as PlanRepository.removePlan does for a plan's steps, then tells so in the
 * editor's snackbar (step_removed with the step's name).
 */
public final class ScopedActionLambda implements ActionCallback {
    public final Context context;
    public final Line line;
    public final DialogViewModel viewModel;
    public final Plan plan;
    public final CoroutineScope scope;
    public final SettingsState settings;
    public final byte kind;

    public ScopedActionLambda(Context context, Line line, DialogViewModel viewModel, Plan plan, CoroutineScope scope, SettingsState settings, byte kind) {
        this.context = context;
        this.line = line;
        this.viewModel = viewModel;
        this.plan = plan;
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String message = context.getString(R.string.step_removed, line.name);
        ScheduledItemManager.cancelAll(context, line.spans, kotlin.collections.EmptySet.INSTANCE);
        PlanRepository.INSTANCE.updatePlan(plan, (Function1) value -> {
            Plan current = (Plan) value;
            List steps = new ArrayList();
            for (Object step : current.steps) {
                if (!((Line) step).id.equals(line.id)) {
                    steps.add(step);
                }
            }
            return Plan.copy(current, null, null, steps, 0L, 11);
        });
        viewModel.refreshPlan();
        settings.show(scope, message);
        return Unit.INSTANCE;
    }
}
