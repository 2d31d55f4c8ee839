package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

/**
 * The plan editor's actions (moved from ActionTask2, its opcodes 14 to 17): delete the plan, add a step, ask
 * the AI planner about the plan, and make a new plan by hand and open it. opcode picks the action run on the
 * captured values.
 */
public final class PlanEditActions implements ActionCallback {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Each call site must pass values in the order its opcode's case reads them: 14 (view model, plan, after),
     * 15 (view model, context, plan), 16 (onPrompt, context, plan), 17 (view model, context, onCreated).
     */
    public PlanEditActions(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        byte opcode = this.opcode;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (opcode) {
            case 14:
                DialogViewModel viewModel = (DialogViewModel) firstArg;
                Plan plan2 = (Plan) secondArg;
                ActionCallback clearLabel4 = (ActionCallback) thirdArg;
                PlanRepository.INSTANCE.removePlan(plan2);
                clearLabel4.run();
                return unit;
            case 15:
                DialogViewModel viewModel2 = (DialogViewModel) firstArg;
                Context context5 = (Context) secondArg;
                Plan plan3 = (Plan) thirdArg;
                // Steps are numbered one past the current count, so a plan with 2 steps gets step
                // number 3.
                String name = context5.getString(R.string.step_default_name, Integer.valueOf(plan3.steps.size() + 1));
                name.getClass();
                PlanRepository.INSTANCE.addStep(plan3, new Line(FragmentStateUtil.randomUuid(), name, null, EmptyList.INSTANCE));
                return unit;
            case 16:
                Transformer onPrompt = (Transformer) firstArg;
                String text1 = ((Context) secondArg).getString(R.string.editor_ask_ai_prompt, ((Plan) thirdArg).name);
                text1.getClass();
                onPrompt.map(text1);
                return unit;
            case 17:
                DialogViewModel viewModel3 = (DialogViewModel) firstArg;
                Context context6 = (Context) secondArg;
                Transformer onCreated = (Transformer) thirdArg;
                String title = context6.getString(R.string.plan_untitled);
                title.getClass();
                String stepName = context6.getString(R.string.step_default_name, 1);
                stepName.getClass();
                viewModel3.getClass();
                String id = FragmentStateUtil.randomUuid();
                Plan plan4 = new Plan(id, title, EmptyList.INSTANCE, System.currentTimeMillis(), 16);
                // The plan is added before its first step, and the selection and refresh happen
                // before onCreated receives the id.
                PlanRepository.INSTANCE.addPlan(plan4);
                PlanRepository.INSTANCE.addStep(plan4, new Line(FragmentStateUtil.randomUuid(), stepName, null, EmptyList.INSTANCE));
                MutableStateFlow primitivePlanId = viewModel3.selectedPlanId;
                primitivePlanId.getClass();
                primitivePlanId.setValue(id);
                viewModel3.refresh();
                onCreated.map(id);
                return unit;
            default:
                return unit;
        }
    }
}
