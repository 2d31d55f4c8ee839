package unnamed;
import kotlin.Unit;

/**
 * The plan editor's rename (moved from DispatchFunction2, its kind 26; the title row calls it PlanCallbacks):
 * the typed name becomes the plan's name.
 */
public final class PlanCallbacks implements Transformer {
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
            default:
                return unit;
        }
    }
}
