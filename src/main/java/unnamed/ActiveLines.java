package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The ids of the steps (lines) that are on now: StepGraphController's step state. */
public final class ActiveLines {
    private ActiveLines() {
    }

    public static final StateFlow FLOW = StepGraphController.stepStateView;
}
