package unnamed;

/**
 * The plan editor's action dialog (its add-action and edit-action states): the first commit's step action editor
 * (AppStepActions.StepScope) on the step, for the span it edits (none: a new action, which starts at the action type
 * picker). Save hands the action to onSave, or with the gates its tick rules bring to onSaveWithConditions; close and
 * back run onClose.
 */
public final class GateKt {
    private GateKt() {
    }

    public static void gateDialog(ConditionRequest request, Transformer onSave, ActionCallback onClose, BiCallback onSaveWithConditions, Span span,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppStepActions.StepScope((Line) request, value -> onSave.invoke(value), () -> onClose.invoke(),
                (qp1) (action, gates) -> onSaveWithConditions.invoke(action, gates), span, Composer.of(composer), 0, defaults);
    }
}
