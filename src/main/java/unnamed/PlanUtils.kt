/*
 * Cuts a proposed plan down to what a tier below PRO may use, and reads the app's locale tag.
 * filterForPlan rebuilds every step. Each step's condition goes through filterCondition, which
 * drops CheckTarget nodes and prunes any parent left empty. Each action's content goes through
 * filterContent, which drops agent-result and agentic content. The private extensions above
 * filterForPlan map the field names it reads onto the model classes' static copy functions.
 */
package unnamed

import android.content.Context
import unnamed.AccountTier as SubscriptionTier
import unnamed.AgentResultContent as LockedContent
import unnamed.AgenticContent as PremiumContent
import unnamed.AllOfNode as ConditionList
import unnamed.AnyOfNode as ConditionSet
import unnamed.CheckTarget as RestrictedCondition
import unnamed.ContainsNode as NestedCondition
import unnamed.ModeContent as ContentList
import unnamed.NotNode as WrappedCondition
import unnamed.NotificationAction as PropertyAction
import unnamed.OverlayAction as FilterAction
import unnamed.WrapperNode as OptionalInnerCondition

/** Planner helpers: the language decks are written in, and the cut of a proposed plan to the user's tier. */
object PlanUtils {
    /** The BCP 47 tag of the app's first locale ("en-US"), or null when it has none. */
    @JvmStatic
    fun localeTag(context: Context): String? {
        // Index 0 of the configuration's locale list is the most preferred one, and an empty list
        // is the only case that yields null.
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) null else locales[0].toLanguageTag()
    }

    /** [filterForPlan]: below PRO, the Agentic condition and the agent cards are cut from the plan. */
    @JvmStatic
    fun limitToTier(plan: Plan, tier: SubscriptionTier): Plan = filterForPlan(plan, tier)
}

// The tree's plan model under the names filterForPlan reads (Kotlin copy calls -> the classes' masked copies;
// the condition nodes' copy(child) are ConditionSchedulerModel.kt's).
private val Line.predicate: StyleNode? get() = condition
private fun Line.copy(predicate: StyleNode?, actions: List<*>) = Line.copy(this, null, null, predicate, actions, 3)
fun Plan.copy(steps: List<Line>): Plan = Plan.copy(this, null, null, steps, 0L, 11)
private fun HomeScreenNotificationAction.copy(content: ContentBase) = HomeScreenNotificationAction.copy(this, null, content, 1)
private fun FilterAction.copy(content: ContentBase) = FilterAction.copy(this, null, content, 13)
private fun PropertyAction.copy(content: ContentBase?) = PropertyAction.copy(this, null, content, 7)
@Suppress("UNCHECKED_CAST")
private val ContentList.items: List<ContentBase?> get() = contents as List<ContentBase?>
private fun ContentList.copy(items: List<ContentBase>) = ContentList(title, items)

/**
 * Returns the very same plan for PRO and any tier ordered after it. Below that, every step is kept
 * in order, so the step count never changes, and only conditions and action contents shrink.
 */
fun filterForPlan(yj: Plan, zu: SubscriptionTier): Plan {
    if (zu >= SubscriptionTier.PRO) return yj
    val steps2 = yj.steps.map { kj ->
        val ck = kj.predicate?.let { filterCondition(it) }
        val actions = kj.actions.mapNotNull {
            when {
                it is HomeScreenNotificationAction -> {
                    // A home-screen or overlay action whose content is cut is dropped from the
                    // step, because mapNotNull discards the null.
                    val filtered = filterContent(it.content)
                    if (filtered != null) it.copy(content = filtered) else null
                }
                it is FilterAction -> {
                    val filtered = filterContent(it.content)
                    if (filtered != null) it.copy(content = filtered) else null
                }
                it is PropertyAction -> {
                    // A NotificationAction is kept even when its content filters to null; it is
                    // copied with null content instead of being removed.
                    val filtered = it.content?.let { c -> filterContent(c) }
                    it.copy(content = filtered)
                }
                else -> it
            }
        }
        kj.copy(predicate = ck, actions = actions)
    }
    return yj.copy(steps = steps2)
}

/**
 * Pruning works upward: AllOf(CheckTarget, X) becomes AllOf(X), while AllOf(CheckTarget) has no
 * children left and becomes null, which its own parent then drops in turn.
 */
fun filterCondition(ck: StyleNode?): StyleNode? {
    when(ck) {
        is RestrictedCondition -> return null
        is ConditionList -> {
            val cds = ck.children.mapNotNull { filterCondition(it) }
            return if (cds.isEmpty()) null 
            else ck.copy(cds)
        }
        is ConditionSet -> {
            val cds = ck.children.mapNotNull { filterCondition(it) }
            return if (cds.isEmpty()) null
            else ck.copy(cds)
        }
        is WrappedCondition -> {
            // Not, Contains and MatchNode need their child, so losing it removes the whole node.
            // Not(CheckTarget) therefore disappears rather than standing as a negation.
            val inner = filterCondition(ck.inner)
            return if (inner != null) ck.copy(inner) else null
        }
        is NestedCondition -> {
            val inner = filterCondition(ck.inner)
            return if (inner != null) ck.copy(inner) else null
        }
        is MatchNode -> {
            val inner = filterCondition(ck.inner)
            return if (inner != null) ck.copy(inner) else null
        }
        is OptionalInnerCondition -> {
            val c = ck.inner
            // A wrapper with no inner condition is returned as it is.
            if (c != null) {
                val inner = filterCondition(c)
                if (inner != null) return ck.copy(inner)
            }
            return ck
        }
        else -> return ck
    }
}

/**
 * Null input falls into the else branch and comes back null. A ModeContent keeps only the items
 * that survive and, unlike a condition list, stays even when emptied: a list of two agentic items
 * gives an empty ModeContent.
 */
fun filterContent(nm: ContentBase?): ContentBase? {
    when(nm) {
        is LockedContent -> return null
        is PremiumContent -> return null
        is ContentList -> {
            val cds = nm.items.mapNotNull { filterContent(it) }
            return nm.copy(cds)
        }
        else -> return nm
    }
}
