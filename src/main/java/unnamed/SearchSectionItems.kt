package unnamed

import kotlin.jvm.functions.Function3

/**
 * The search results' section items, as ResultsColumnRenderer adds them: kind 5 a command row, which runs the
 * command and then closes the search unless the command stays open (dismissOnRun false).
 */
class ActionContent(private val onDismiss: Action, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val entry = item as CommandItem
        SearchComposables.ActionRow(entry, object : Action {
            override fun invoke(): Any? {
                entry.action.invoke()
                if (entry.dismissOnRun) onDismiss.invoke()
                return Unit
            }
        }, composer as Composer, (changed as Int) and 14)
        return Unit
    }
}

/** Kind 1: a plan row; a tap hands the plan to [onOpenPlan]. */
class HandlerContent(private val onOpenPlan: ValueMapper, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val plan = item as PlanSubtitle
        SearchComposables.PlanSubtitleRow(plan, object : Action {
            override fun invoke(): Any? = onOpenPlan.map(plan)
        }, composer as Composer, (changed as Int) and 14)
        return Unit
    }
}

/** Kind 9: the one item shown when nothing matches: "No results for" the query the state holds. */
class ObservedContent(private val query: ObservableValue, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        SearchComposables.NoResultsMessage(query.value as String, composer as Composer, 0)
        return Unit
    }
}

/** A section's header item (kind 8): the section title. */
class StringLambda(private val title: String, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        SearchComposables.SectionHeader(title, composer as Composer, 0)
        return Unit
    }
}

/** A section's rows (kind 1): row [index] shows items[index] through the section's item content. */
class ItemContentLambda(private val itemContent: ComposableHost, private val items: List<*>, private val kind: Byte) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        itemContent.invoke(items[index as Int], composer, 0)
        return Unit
    }
}

/**
 * The search screen's body (its Scaffold content): the results list under the bar, inside the Scaffold's padding,
 * filled by ResultsColumnRenderer; both states are read through ObservableValue as the renderer reads them.
 */
class ListContent(
    private val query: Any?, private val plansEmpty: Boolean, private val plannerRow: ValueMapper, private val results: Any?,
    private val sectionApps: String, private val context: android.content.Context, private val onDismiss: Action,
    private val sectionActions: String, private val sectionPlans: String, private val onOpenPlan: ValueMapper,
    private val sectionContacts: String, private val sectionWeb: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val queryValue = ObservableValue { (query as androidx.compose.runtime.State<*>).value }
        val resultsValue = ObservableValue { (results as androidx.compose.runtime.State<*>).value }
        // Every LazyColumn argument but the content padding keeps its default (mask 507).
        PlannerUtils.lazyColumn(null, null, padding as androidx.compose.foundation.layout.PaddingValues, false, null, null,
            null, false, null,
            ResultsColumnRenderer(plansEmpty, plannerRow, sectionApps, sectionActions, sectionPlans, sectionContacts,
                queryValue, resultsValue, context, onDismiss, onOpenPlan, sectionWeb),
            composer as androidx.compose.runtime.Composer, 0, 507)
        return Unit
    }
}
