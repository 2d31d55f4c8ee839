package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The plan editor's view model (MainContent gets it with viewModel()): which plan is open
 * (selectedPlanId), the step/entry dialog open over it (editorState, UiStateIdle when none), and a
 * revision the editor re-reads the plan on after a repository update.
 */
public final class DialogViewModel extends ViewModel {
    public final MutableStateFlow selectedPlanId = MutableStateFlowFactory.create(null);
    public final MutableState2 editorState = StateFactory.mutableStateOf(UiStateIdle.INSTANCE);
    public final MutableStateFlow revision = MutableStateFlowFactory.create(0);

    /** Opens the editor on the plan with this id, with no dialog over it. */
    public final void editPlan(String planId) {
        selectedPlanId.setValue(planId);
        editorState.setValue(UiStateIdle.INSTANCE);
    }

    /** Makes the editor read the selected plan again (after the repository changed it). */
    public final void refresh() {
        revision.setValue((Integer) revision.getValue() + 1);
    }

    /** After an edit's save (ActionLambda2 kinds 0 and 1, where the add saves close): re-reads the plan and closes the dialog. */
    public final void refreshPlan() {
        refresh();
        close();
    }

    /** Closes the dialog open over the plan. */
    public final void close() {
        editorState.setValue(UiStateIdle.INSTANCE);
    }

    public final void closeDialog() {
        close();
    }

    public final void dismiss() {
        close();
    }
}
