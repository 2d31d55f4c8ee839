package unnamed;
import kotlin.Unit;

/**
 * The plan editor's callbacks (moved from DispatchFunction2, its kinds 26, 28 and 29; the title row calls it
 * PlanCallbacks): 26 gives the plan the typed name, 28 adds a condition to the step the add-condition dialog is open
 * on, 29 adds an entry (a content card) to the step the add-content dialog is open on; 28 and 29 close the dialog.
 */
public final class PlanCallbacks implements ValueMapper {
    // Selects which of the bundled functions map() runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public PlanCallbacks(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object input) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 26:
                String newTitle = (String) input;
                newTitle.getClass();
                DialogViewModel dialogViewModel = (DialogViewModel) first;
                Plan plan = (Plan) second;
                dialogViewModel.getClass();
                // The dialog closes only after updatePlan returns; if the update throws, it stays
                // open.
                PlanRepository.INSTANCE.updatePlan(plan, new PlanEdit(newTitle, (byte) 17));
                dialogViewModel.close();
                return unit;
            case 28:
                StyleNode lineAlignment = (StyleNode) input;
                DialogViewModel lineDialogViewModel = (DialogViewModel) first;
                UiStateSuccess uiStateSuccess = (UiStateSuccess) second;
                lineAlignment.getClass();
                Plan successPlan = uiStateSuccess.plan;
                Line line = uiStateSuccess.line;
                lineDialogViewModel.getClass();
                line.getClass();
                PlanRepository.INSTANCE.updateLine(successPlan, line, new LineAlignmentUpdate(lineAlignment, (byte) 3));
                lineDialogViewModel.close();
                return unit;
            // Handles kind 29: the entry is written to the line,
            // then the dialog closes.
            case 29:
                Entry entry = (Entry) input;
                DialogViewModel entryDialogViewModel = (DialogViewModel) first;
                AddAction addAction = (AddAction) second;
                entry.getClass();
                Plan addPlan = addAction.plan;
                Line addLine = addAction.line;
                entryDialogViewModel.getClass();
                addLine.getClass();
                PlanRepository.INSTANCE.addItem(addPlan, addLine, (Span) entry);
                entryDialogViewModel.close();
                return unit;
            default:
                return unit;
        }
    }
}
