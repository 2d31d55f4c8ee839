/*
 * Runs the step action picked by kind. A move swaps the step with its neighbour inside a
 * PlanRepository.updatePlan transform. The two dialog kinds put a new editor state into
 * viewModel.editorState: UiStateSuccess for kind 2, AddAction for any other kind. invoke always
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step's plain actions in the plan editor, by kind: 0 moves it up, 1 moves it down, 2 opens the
 * add-condition dialog, 3 opens the add-content dialog.
 */
public final class StepActionLambda implements ActionCallback {
    public final DialogViewModel viewModel;
    public final Plan plan;
    public final Line line;
    public final byte kind;

    public StepActionLambda(DialogViewModel viewModel, Plan plan, Line line, byte kind) {
        this.viewModel = viewModel;
        this.plan = plan;
        this.line = line;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                // Neighbour offset: -1 for kind 0, +1 for kind 1.
                int by = kind == 0 ? -1 : 1;
                PlanRepository.INSTANCE.updatePlan(plan, (Function1) value -> {
                    Plan current = (Plan) value;
                    List steps = new ArrayList(current.steps);
                    int index = indexOf(steps, line.id);
                    // A missing id or a move past either end keeps the plan: with 3 steps, index 2
                    // and by = 1 gives 3 >= 3, so current is returned.
                    if (index < 0 || index + by < 0 || index + by >= steps.size()) {
                        return current;
                    }
                    Collections.swap(steps, index, index + by);
                    return Plan.copy(current, null, null, steps, 0L, 11);
                });
                // Called after every move, even when the bounds check left the plan unchanged.
                viewModel.refreshPlan();
                break;
            case 2:
                viewModel.editorState.setValue(new UiStateSuccess(plan, line));
                break;
            default:
                viewModel.editorState.setValue(new AddAction(plan, line));
                break;
        }
        return Unit.INSTANCE;
    }

    static int indexOf(List steps, String stepId) {
        for (int i = 0; i < steps.size(); i++) {
            if (((Line) steps.get(i)).id.equals(stepId)) {
                return i;
            }
        }
        return -1;
    }
}
