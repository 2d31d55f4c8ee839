/*
 * Fills a LazyListScope with the plan editor's rows in a fixed order. It adds a missing-caps row
 * when the list is non-empty, a summary when the plan has more than one step, a placeholder when
 * it has none, then one row per step, and always an add-step row last. The constructor keeps its
 * arguments in fields whose names do not match their contents, and map casts each field back to
 * its type.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

/**
 * The plan editor's list content (moved from ProcessorCallback kind 4): fills the LazyListScope with
 * the missing-capabilities row, the summary, the empty placeholder, one row per step and the add-step row.
 */
public final class StepListContent implements ValueMapper {

    /**
     * Holds the list that decides the missing-caps row. second holds the coroutine scope, context
     * the Context, callback the DialogViewModel, first the ValueMapper, third the Plan, and fourth
     * the SettingsState.
     */
    public final Object primary;
    public final Object second;

    public final Object context;
    public final Object callback;

    public final Object first;
    public final Object third;

    public final Object fourth;

    public StepListContent(List list, Plan parameter, DialogViewModel dialogViewModel, Context context2, CoroutineScope coroutineScope, SettingsState settingsState, ValueMapper valueMapper) {
        this.primary = list;
        this.third = parameter;
        this.callback = dialogViewModel;
        this.context = context2;
        this.second = coroutineScope;
        this.fourth = settingsState;
        this.first = valueMapper;
    }

    @Override
    public Object map(Object obj) {
        List list = (List) this.primary;
        Plan plan = (Plan) this.third;
        DialogViewModel viewModel = (DialogViewModel) this.callback;
        Context context3 = (Context) this.context;
        CoroutineScope scope  = (CoroutineScope) this.second;
        SettingsState settings = (SettingsState) this.fourth;
        ValueMapper mapper2Final = (ValueMapper) this.first;

        androidx.compose.foundation.lazy.LazyListScope scope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
        scope2.getClass();
        // An empty list adds no row.
        if (!list.isEmpty()) {
            MissingCapsBlock missingCapsBlock = new MissingCapsBlock(list, (byte) 1);
            Scope.item(scope2, "missing-caps", new ComposableHost(-222837219, true, missingCapsBlock), 2);
        }
        List steps = plan.steps;
        // The summary appears only with two or more steps, so a plan with exactly one step gets
        // neither the summary nor the empty placeholder.
        if (steps.size() > 1) {
            PlanSummaryBlock planSummaryBlock = new PlanSummaryBlock(plan, (byte) 1);
            Scope.item(scope2, "plan-summary", new ComposableHost(-510997612, true, planSummaryBlock), 2);
        }
        if (steps.isEmpty()) {
            Scope.item(scope2, "empty", ComposeUiHelpers.emptyPlanContent, 2);
        }
        int size = steps.size();
        // Gives each row the id of the step at its index as its key, so a row follows its step
        // when the steps are reordered.
        StepItemLambda stepItemLambda = new StepItemLambda(plan, (byte) 16);
        ItemRowLambda itemRowLambda = new ItemRowLambda(plan, viewModel, context3, scope, settings);
        Scope.items(scope2, size, stepItemLambda, new ComposableHost(-1093898485, true, itemRowLambda), 4);
        ContentCardSections lambdaDispatcher = new ContentCardSections(viewModel, plan, context3, mapper2Final, (byte) 11);
        // Added even when the plan has no steps, so it follows the empty placeholder.
        Scope.item(scope2, "add-step", new ComposableHost(1186512834, true, lambdaDispatcher), 2);
        return Unit.INSTANCE;
    }
}
