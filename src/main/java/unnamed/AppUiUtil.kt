package unnamed

// App functions moved out of UiUtilKt.kt verbatim: processSelection (applies a step alternative to a plan) and
// mergeSuggestionItems (carries labelled alarm entries over to an updated plan). Their pieces (SelectionInput,
// OptionOverride, ScrollItems.bind, AppliedBind, AlarmEntry, collectAlarmEntries ...) are in no file and nothing calls
// them; out of the build.

import androidx.compose.ui.unit.LayoutDirection as ae2
import androidx.compose.ui.layout.LayoutCoordinates as zd2
import android.view.View
import com.sepamo.app.R
import java.io.IOException
import java.io.OutputStream
import java.net.ProtocolException

/**
 * Applies the selection of the alternative [alternativeId] in the plan [planId], either with [override]
 * or with the alternative's own configuration, and stores the resulting plans.
 */
fun processSelection(
    planId: String,
    alternativeId: String,
    input: SelectionInput,
    override: OptionOverride?,
) {
    // A blank planId changes nothing.
    if (planId.isBlank()) {
        return
    }

    // The alternative's configuration is read from plansFlow; only this decides which of the two
    // paths below runs.
    val plan = (PlanRepository.plansFlow.e.value as Iterable<Plan>).firstOrNull { it.planId == planId }
    val config = plan?.steps
        ?.asSequence()
        ?.flatMap { it.alternatives }
        ?.firstOrNull { it.id == alternativeId }
        ?.let { toOptionConfig(it) }

    // An override is applied only when the configuration is a StyleNodeA. In every other case the
    // override is ignored and the alternative's own configuration is used.
    if (config is StyleNodeA && override != null) {
        val plans = PlanRepository.plansState
        val target = (plans.value as Iterable<Plan>).firstOrNull { it.planId == planId } ?: return
        val step = target.findStepWithId(alternativeId) ?: return
        val current = plans.value as List<Plan>
        val stepId = step.id
        // The step is looked up across all plans, not only the target, and the first plan in list
        // order wins.
        val match = current.firstNotNullOfOrNull { candidate -> candidate.steps.firstOrNull { it.id == stepId } }
        val result = if (match != null) {
            ScrollItems.bind(current, match, resolveEntries(override, input))
        } else {
            null
        }
        // No matching step means nothing is published.
        if (result == null) {
            return
        }
        when (result) {
            is SkippedBind -> PlanRepository.publish(result.payload)
            is AppliedBind -> {
                // Only an AppliedBind records the override on the plan; a SkippedBind only
                // publishes its payload.
                PlanRepository.publish(result.payload)
                PlanRepository.updatePlan(planId, PlanTransform(alternativeId, override, 2.toByte()))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Returning here keeps the alternative's own configuration from also being applied.
        return
    }

    val plans = PlanRepository.plansState
    val target = (plans.value as Iterable<Plan>).firstOrNull { it.planId == planId } ?: return
    val step = target.findStepWithId(alternativeId) ?: return
    val stepId = step.id
    // The alternative is taken from the target plan, because it is needed for effects and history
    // after the bind.
    val alternative = step.alternatives.firstOrNull { it.id == alternativeId } ?: return
    val current = plans.value as List<Plan>
    val match = current.firstNotNullOfOrNull { candidate -> candidate.steps.firstOrNull { it.id == stepId } }
    val result = if (match != null) {
        val matchAlternative = match.alternatives.firstOrNull { it.id == alternativeId }
        if (matchAlternative != null) {
            val matchConfig = toOptionConfig(matchAlternative)
            // A missing configuration, or a null from resolveEntries, binds with an empty list.
            val entries = if (matchConfig != null) resolveEntries(matchConfig, input) else null
            ScrollItems.bind(current, match, entries ?: emptyList())
        } else {
            null
        }
    } else {
        null
    }
    if (result == null) {
        return
    }
    when (result) {
        is SkippedBind -> PlanRepository.publish(result.payload)
        is AppliedBind -> {
            PlanRepository.publish(result.payload)
            // Effects and the history record happen only for an AppliedBind, after its payload is
            // published.
            AlternativeEffects.perform(PlanRepository.appContext, alternative, sc1.e)
            SelectionHistory.record(planId, target.name, step, alternative)

            // Drop the applied alternative; empty steps and empty plans are removed as well.
            val refreshed = (plans.value as Iterable<Plan>).firstOrNull { it.planId == planId } ?: return
            val steps = refreshed.steps
            // plans is read again so the removal works on the state left by publish.
            val refreshedStep = steps.firstOrNull { it.id == stepId } ?: return
            val remaining = refreshedStep.alternatives.filter { it.id != alternativeId }
            // If other alternatives remain, only the applied one is taken out of the step.
            if (remaining.isNotEmpty()) {
                PlanRepository.updatePlan(
                    refreshed.planId,
                    PlanTransform(refreshedStep, ListSupplier(remaining, 9.toByte()), 3.toByte()),
                )
                return
            }
            // Removing the last alternative removes its step. Removing the last step removes the
            // whole plan.
            val remainingSteps = steps.filter { it.id != refreshedStep.id }
            val updatedPlans = if (remainingSteps.isEmpty()) {
                (plans.value as Iterable<Plan>).filter { it.planId != planId }
            } else {
                (plans.value as Iterable<Plan>).map { if (it.planId == planId) it.copy(steps = remainingSteps) else it }
            }
            PlanRepository.replacePlans(updatedPlans, true)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Carries labelled entries of [previous] over to the unlabelled entries of [updated], matching them by key,
 * then by normalized title and subtitle, then by normalized title alone.
 */
fun mergeSuggestionItems(
    previous: Plan,
    updated: Plan,
): Plan {
    val entriesByKey = LinkedHashMap<String, AlarmEntry>()
    val entriesByLabel = LinkedHashMap<String, MutableList<AlarmEntry>>()
    val entriesByTitle = LinkedHashMap<String, MutableList<AlarmEntry>>()
    for (step in previous.steps) {
        for ((label, entry) in collectAlarmEntries(step)) {
            // An entry without a sourceId whose count, lower and upper are all zero or less counts
            // as unlabelled and is never used as a source.
            if (entry.sourceId == null) {
                val range = entry.range
                if (range.count <= 0 && range.lower <= 0 && range.upper <= 0) {
                    continue
                }
            }
            // A later entry with the same key replaces an earlier one here, while both stay in the
            // title lists.
            entriesByKey[entry.key] = entry
            entriesByLabel.getOrPut(normalize(label.title) + " " + normalize(label.subtitle)) { ArrayList() }.add(entry)
            entriesByTitle.getOrPut(normalize(label.title)) { ArrayList() }.add(entry)
        }
    }
    // With nothing to carry over, updated is returned unchanged.
    if (entriesByKey.isEmpty()) return updated

    val steps = updated.steps.map { step ->
        val replacements = ArrayList<Pair<String, AlarmEntry>>()
        for ((label, entry) in collectAlarmEntries(step)) {
            val range = entry.range
            // Only unlabelled entries in updated look for a match; labelled ones are left as they
            // are.
            val labeled = !(entry.sourceId == null && range.count <= 0 && range.lower <= 0 && range.upper <= 0)
            val key = entry.key
            var replacement: Pair<String, AlarmEntry>? = null
            if (!labeled) {
                var match = entriesByKey[key]
                if (match == null) {
                    match = entriesByLabel[normalize(label.title) + " " + normalize(label.subtitle)]?.firstOrNull()
                    if (match == null) {
                        match = entriesByTitle[normalize(label.title)]?.firstOrNull()
                    }
                }
                if (match != null) {
                    // Each labelled entry is used at most once.
                    entriesByKey.remove(match.key)
                    for (candidates in entriesByLabel.values) {
                        candidates.remove(match)
                    }
                    for (candidates in entriesByTitle.values) {
                        candidates.remove(match)
                    }
                    // The updated entry's key is mapped to the previous entry. If the same key is
                    // mapped twice in a step, toMap keeps the last mapping.
                    replacement = key to match
                }
            }
            if (replacement != null) {
                replacements.add(replacement)
            }
        }
        val mapping = replacements.toMap()
        if (mapping.isNotEmpty()) {
            val extra = step.extra
            // The mapping is applied to the leaves of extra. A step without extra, or without
            // replacements, is kept as it is.
            step.copy(extra = if (extra != null) mapLeaves(extra, KeyRemapper(mapping, 1.toByte())) else null)
        } else {
            step
        }
    }
    return updated.copy(steps = steps)
}
