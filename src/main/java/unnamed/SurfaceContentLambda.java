package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A suggested plan's primary button content (PlanSuggestionCard): a spinner while the suggestion is being taken,
 * else what a tap does (turn on the first capability still missing, or open the plan).
 */
public final class SurfaceContentLambda implements Function2 {
    public final boolean isAction;
    public final List capabilities;
    public final boolean isUpdate;
    public final boolean savedThenChanged;
    public final Plan editedPlan;
    public final MutableState2 busy;

    public SurfaceContentLambda(boolean isAction, List capabilities, boolean isUpdate, boolean savedThenChanged, Plan editedPlan, MutableState2 busy) {
        this.isAction = isAction;
        this.capabilities = capabilities;
        this.isUpdate = isUpdate;
        this.savedThenChanged = savedThenChanged;
        this.editedPlan = editedPlan;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            PlannerPieces.plannerSuggestionButton(capabilities, (Boolean) busy.getValue(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
