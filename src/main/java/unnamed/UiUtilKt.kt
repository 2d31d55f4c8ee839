/*
 * Applies a chosen alternative to a stored plan, carries labelled alarm entries from an older plan
 * into a newer one, and three-way merges values of the ja2 and d92 kinds. processSelection reads
 * plans from PlanRepository, passes resolved entries to ScrollItems.bind, and then publishes the
 * bind's payload through savePlans. mergeSuggestionItems works only on the two Plan values it
 * receives and returns a copy of updated. mergeJsonValues recurses into keyed and listed values
 * and calls extractElementIds to decide whether list elements can be matched by id.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection as ae2
import androidx.compose.ui.layout.LayoutCoordinates as zd2
import android.view.View
import com.sepamo.app.R
import java.io.IOException
import java.io.OutputStream
import java.net.ProtocolException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long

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
    // A blank planId ends the call before any repository read, so no save or mapPlan happens.
    if (planId.isBlank()) {
        return
    }

    // The alternative's configuration is read from plansFlow; only this decides which of the two
    // paths below runs.
    // plansFlow.e: R8's field of the StateFlow's value.
    val plan = (PlanRepository.plansFlow.value as Iterable<Plan>).firstOrNull { it.planId == planId }
    // Every step of the plan is searched in order, and the first alternative whose id equals
    // alternativeId wins; a missing plan or alternative leaves config null, which sends control to
    // the second path.
    val config = plan?.steps
        ?.asSequence()
        ?.flatMap { it.alternatives }
        ?.firstOrNull { it.id == alternativeId }
        ?.let { toOptionConfig(it) }

    // Only a StyleNodeA config together with a non-null override takes this path; any other
    // config, including null, falls through to the alternative's own configuration even when an
    // override is given.
    if (config is StyleNodeA && override != null) {
        val plans = PlanRepository.plansState
        val target = (plans.value as Iterable<Plan>).firstOrNull { it.planId == planId } ?: return
        val step = target.findStepWithId(alternativeId) ?: return
        val current = plans.value as List<Plan>
        val stepId = step.id
        // The step is looked up again by id across all plans, not just the target plan, so the
        // first plan holding a step with that id supplies match.
        val match = current.firstNotNullOfOrNull { candidate -> candidate.steps.firstOrNull { it.id == stepId } }
        val result = if (match != null) {
            // resolveEntries receives the override here instead of a config derived from the
            // alternative.
            ScrollItems.bind(current, match, resolveEntries(override, input))
        } else {
            null
        }
        if (result == null) {
            return
        }
        // Both result kinds publish their payload with false; only AppliedBind also maps the plan
        // with a PlanTransform built from alternativeId, the override and the byte 2.
        when (result) {
            is SkippedBind -> PlanRepository.savePlans(result.payload, false) // publish: the build's savePlans, unrecorded
            is AppliedBind -> {
                PlanRepository.savePlans(result.payload, false)
                // updatePlan by id: the build's mapPlan.
                PlanRepository.INSTANCE.mapPlan(planId, PlanTransform(alternativeId, override, 2.toByte()))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Returning here keeps the second path from running after the override has been applied.
        return
    }

    val plans = PlanRepository.plansState
    val target = (plans.value as Iterable<Plan>).firstOrNull { it.planId == planId } ?: return
    val step = target.findStepWithId(alternativeId) ?: return
    val stepId = step.id
    // The alternative is captured before the bind so it can still be passed to cancelItem and
    // recordSpan after the stored plans change.
    val alternative = step.alternatives.firstOrNull { it.id == alternativeId } ?: return
    val current = plans.value as List<Plan>
    val match = current.firstNotNullOfOrNull { candidate -> candidate.steps.firstOrNull { it.id == stepId } }
    val result = if (match != null) {
        val matchAlternative = match.alternatives.firstOrNull { it.id == alternativeId }
        if (matchAlternative != null) {
            val matchConfig = toOptionConfig(matchAlternative)
            val entries = if (matchConfig != null) resolveEntries(matchConfig, input) else null
            // If no config can be derived, bind still runs, with an empty entry list.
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
        is SkippedBind -> PlanRepository.savePlans(result.payload, false) // publish: the build's savePlans, unrecorded
        is AppliedBind -> {
            PlanRepository.savePlans(result.payload, false)
            // Effects and the history record happen only for an AppliedBind, after its payload is
            // published.
            // AlternativeEffects.perform and SelectionHistory.record: the build's ScheduledItemManager.cancelItem (the
            // dropped item's schedule, nothing kept) and PlanHistoryStore.recordSpan, as PlanRepository.mergePlan pairs them.
            ScheduledItemManager.cancelItem(PlanRepository.appContext, alternative, emptySet<Any?>())
            // target.name was read before savePlans, so the name recorded is the one from before
            // this update.
            PlanHistoryStore.recordSpan(planId, target.name, step, alternative)

            // Drop the applied alternative; empty steps and empty plans are removed as well.
            val refreshed = (plans.value as Iterable<Plan>).firstOrNull { it.planId == planId } ?: return
            val steps = refreshed.steps
            val refreshedStep = steps.firstOrNull { it.id == stepId } ?: return
            val remaining = refreshedStep.alternatives.filter { it.id != alternativeId }
            // Example: a step with alternatives a, b, c and alternativeId b keeps [a, c] through
            // mapPlan; a step that held only b becomes empty and is removed below.
            if (remaining.isNotEmpty()) {
                PlanRepository.INSTANCE.mapPlan(
                    refreshed.planId,
                    PlanTransform(refreshedStep, ListSupplier(remaining, 9.toByte()), 3.toByte()),
                )
                return
            }
            val remainingSteps = steps.filter { it.id != refreshedStep.id }
            // If dropping the step leaves the plan with no steps, the whole plan is filtered out;
            // otherwise only that plan's steps are replaced.
            val updatedPlans = if (remainingSteps.isEmpty()) {
                (plans.value as Iterable<Plan>).filter { it.planId != planId }
            } else {
                (plans.value as Iterable<Plan>).map { if (it.planId == planId) it.copy(steps = remainingSteps) else it }
            }
            // This save passes true, unlike the false used right after a bind.
            PlanRepository.savePlans(updatedPlans, true) // replacePlans: the build's savePlans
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
    // Three indexes hold the same labelled entries: by key, by normalized "title subtitle", and by
    // normalized title alone. Insertion order is kept, so firstOrNull picks the earliest entry
    // from previous.
    val entriesByKey = LinkedHashMap<String, AlarmEntry>()
    val entriesByLabel = LinkedHashMap<String, MutableList<AlarmEntry>>()
    val entriesByTitle = LinkedHashMap<String, MutableList<AlarmEntry>>()
    for (step in previous.steps) {
        for ((label, entry) in collectAlarmEntries(step)) {
            if (entry.sourceId == null) {
                val range = entry.range
                // An entry counts as unlabelled when it has no sourceId and count, lower and upper
                // are all zero or below; such entries are never indexed. Example: null sourceId
                // with range 0, 0, 0 is skipped, while null sourceId with upper 5 is indexed.
                if (range.count <= 0 && range.lower <= 0 && range.upper <= 0) {
                    continue
                }
            }
            // A later entry with the same key overwrites the earlier one in entriesByKey, while
            // both stay in the label lists.
            entriesByKey[entry.key] = entry
            entriesByLabel.getOrPut(normalize(label.title) + " " + normalize(label.subtitle)) { ArrayList() }.add(entry)
            entriesByTitle.getOrPut(normalize(label.title)) { ArrayList() }.add(entry)
        }
    }
    // With nothing to carry over, updated is returned as the same object.
    if (entriesByKey.isEmpty()) return updated

    val steps = updated.steps.map { step ->
        val replacements = ArrayList<Pair<String, AlarmEntry>>()
        for ((label, entry) in collectAlarmEntries(step)) {
            val range = entry.range
            // Same test as above; only unlabelled entries of updated look for a match.
            val labeled = !(entry.sourceId == null && range.count <= 0 && range.lower <= 0 && range.upper <= 0)
            val key = entry.key
            var replacement: Pair<String, AlarmEntry>? = null
            if (!labeled) {
                var match = entriesByKey[key]
                if (match == null) {
                    // The key lookup comes first; the text lookups use the updated entry's label,
                    // so an entry with a new key can still match by title and subtitle, then by
                    // title.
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
                    // The pair maps the unlabelled entry's key to the previous entry; if two
                    // updated entries share a key, toMap keeps the last pair.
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
            // copy(extra =): the step's extra is its condition tree (ConditionSchedulerModel.kt's Line.copy(condition)).
            step.copy(condition = if (extra != null) mapLeaves(extra, KeyRemapper(mapping, 1.toByte())) else null)
        } else {
            step
        }
    }
    return updated.copy(steps = steps)
}

/**
 * Returns the "id" of every element, or null when an element has no string id or the ids are not unique.
 */
fun extractElementIds(arr: d92): ArrayList<String>? {
    // Each element must be a ja2 whose "id" is an oa2 that is not an fa2 and has non-null content;
    // the first element failing this makes the whole result null.
    val ids = ArrayList<String>(arr.size)
    for (element in arr) {
        val obj = element as? ja2
        val id = obj?.get("id") as? oa2 ?: return null
        val content = if (id is fa2) null else id.content
        if (content == null) {
            return null
        }
        ids.add(content)
    }
    // Duplicate ids also give null: ids [a, b, a] make a set of 2 against 3 entries. An empty arr
    // gives an empty list, not null.
    if (ids.toSet().size == ids.size) {
        return ids
    }
    return null
}

/**
 * Three-way merge of JSON values: [base] is the common ancestor of [local] and [remote].
 */
fun mergeJsonValues(base: q92?, local: q92?, remote: q92?): q92? {
    // merged starts as local, so equal sides, or a conflict that no branch below resolves, return
    // local.
    var merged = local
    if (local != remote) {
        // Only remote changed, so remote wins; when only local changed, the remote != base test
        // below fails and local is returned.
        if (local == base) {
            return remote
        }
        if (remote != base) {
            if (base is ja2 && local is ja2 && remote is ja2) {
                val baseType = base.get("type")
                val localType = local.get("type")
                // When the "type" fields differ, no field-by-field merge happens: the side whose
                // type changed from base wins, and if both changed, local wins.
                if (localType != remote.get("type")) {
                    if (localType == baseType) {
                        return remote
                    }
                    return local
                }
                val keys = LinkedHashSet<String>()
                // Remote keys come first, then keys only in local, so output key order follows
                // remote; keys found only in base are never visited.
                keys.addAll(remote.keys)
                keys.addAll(local.keys)
                val fields = LinkedHashMap<String, q92>()
                for (key in keys) {
                    val baseValue = base.get(key)
                    val localValue = local.get(key)
                    val remoteValue = remote.get(key)
                    // The later-timestamp rule needs both sides to have changed the key to
                    // different values and the key name to end with "AtMillis", compared
                    // case-sensitively.
                    val value: q92?
                    if (localValue != null && remoteValue != null && localValue != remoteValue &&
                        localValue != baseValue && remoteValue != baseValue && key.endsWith("AtMillis", false)
                    ) {
                        // Conflicting timestamps resolve to the later one.
                        val localPrimitive = localValue as? oa2
                        val localMillis = if (localPrimitive != null) {
                            try {
                                localPrimitive.long
                            } catch (e: NumberFormatException) {
                                null
                            }
                        } else {
                            null
                        }
                        // If either side is not an oa2 or its long throws NumberFormatException,
                        // the key is merged recursively instead.
                        if (localMillis != null) {
                            val remotePrimitive = remoteValue as? oa2
                            val remoteMillis = if (remotePrimitive != null) {
                                try {
                                    remotePrimitive.long
                                } catch (e: NumberFormatException) {
                                    null
                                }
                            } else {
                                null
                            }
                            if (remoteMillis != null) {
                                var first: Long? = null
                                try {
                                    first = (localValue as oa2).long
                                } catch (e: NumberFormatException) {
                                }
                                val firstMillis = first!!
                                var second: Long? = null
                                try {
                                    second = (remoteValue as oa2).long
                                } catch (e: NumberFormatException) {
                                }
                                // Example: base 50, local 100, remote 200 gives 200.
                                value = JsonPrimitive(Math.max(firstMillis, second!!))
                            } else {
                                value = mergeJsonValues(baseValue, localValue, remoteValue)
                            }
                        } else {
                            value = mergeJsonValues(baseValue, localValue, remoteValue)
                        }
                    } else {
                        value = mergeJsonValues(baseValue, localValue, remoteValue)
                    }
                    // A null from the recursion means one side removed the key while the other
                    // left it as in base, so the key is left out.
                    if (value != null) {
                        fields[key] = value
                    }
                }
                return ja2(fields)
            }
            if (base is d92 && local is d92 && remote is d92) {
                val localItems = local
                val remoteItems = remote
                val baseIds = extractElementIds(base)
                val baseItems = base
                val localIds = extractElementIds(local)
                val remoteIds = extractElementIds(remote)
                // Merging by id needs every element of all three lists to carry a unique id.
                if (baseIds != null && localIds != null && remoteIds != null) {
                    // Elements with ids are merged by id, keeping the order of one side.
                    val baseById = baseIds.zip(base).toMap()
                    val localById = localIds.zip(local).toMap()
                    val remoteById = remoteIds.zip(remote).toMap()
                    val remoteShared = remoteIds.filter { baseById.containsKey(it) }
                    val baseShared = baseIds.filter { remoteById.containsKey(it) }
                    // If remote keeps the ids it shares with base in base's order, local's order
                    // leads; otherwise remote reordered them and its order leads. Example: base
                    // [a, b], remote [b, a] makes remote primary.
                    val (primary, secondary) = if (remoteShared == baseShared) localIds to remoteIds else remoteIds to localIds
                    val order = primary.toMutableList()
                    secondary.forEachIndexed { index, id ->
                        if (!order.contains(id)) {
                            val previous = secondary.subList(0, index).lastOrNull { order.contains(it) }
                            // Each id missing from order goes right after the nearest earlier
                            // secondary id already placed, or at the front if there is none.
                            // Example: primary [a, c], secondary [a, b, c] gives [a, b, c].
                            order.add(if (previous == null) 0 else order.indexOf(previous) + 1, id)
                        }
                    }
                    val items = ArrayList<q92>()
                    for (id in order) {
                        // An id present in base but missing on either side was deleted there and
                        // is dropped, even if the other side changed it.
                        val item = if (baseById.containsKey(id) && (!localById.containsKey(id) || !remoteById.containsKey(id))) {
                            null
                        } else {
                            mergeJsonValues(baseById[id], localById[id], remoteById[id])
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    return d92(items)
                }
                if (baseItems.size == localItems.size && baseItems.size == remoteItems.size) {
                    // Lists without usable ids but of equal length are merged index by index, and
                    // a null result at an index falls back to local's element.
                    return d92(base.indices.map { index -> mergeJsonValues(base[index], local[index], remote[index]) ?: local[index] })
                }
                for (array in listOf(base, local, remote)) {
                    // Otherwise the lists are treated as sets only when every element of all three
                    // is an oa2 and no list has duplicates; anything else returns local.
                    if (!array.all { it is oa2 }) {
                        return local
                    }
                    if (array.toSet().size != array.size) {
                        return local
                    }
                }
                // The result is remote's elements minus those local removed, followed by local's
                // additions not already in remote. Example: base [x, y], local [y, z], remote [x,
                // y, w] gives removedLocally {x}, remoteKept [y, w], localOnly [z], result [y, w,
                // z].
                val removedLocally = base.toSet() - local.toSet()
                val addedLocally = localItems.filter { !base.contains(it) }
                val remoteKept = remoteItems.filter { !removedLocally.contains(it) }
                val localOnly = addedLocally.filter { !remote.contains(it) }
                merged = d92(remoteKept + localOnly)
            }
        }
    }
    return merged
}
