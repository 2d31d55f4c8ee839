package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A single-task card's Done (tag 1) or Remove (tag 0), run when its undo countdown (StateStore.submit) ends: the Gates
 * the task's rules tick for that tap are ticked off, and a task with none of them in its own step (not a repeating
 * card) leaves its step for good. Then [next] runs.
 */
class DeferredStep(val payload: Payload, val content: Node, val next: ActionCallback, val tag: Byte) : ActionCallback {
    override fun invoke(): Any? {
        val gates = RuleHelpers.collectItemsByOutcome(content as ContentBase, if (tag.toInt() == 1) OutcomeKind.DONE else OutcomeKind.REMOVED)
        val plan = (PlanRepository.plansState.value as List<*>).firstOrNull { (it as Plan).id == payload.parentId } as Plan?
        val step = plan?.steps?.firstOrNull { line -> line.spans.any { (it as Span).id() == payload.id } }
        if (step != null && gates.none { step.containsItem(it as String) }) {
            PlanRepository.INSTANCE.updateEntry(plan, step, SegmentMapper(step.spans.first { (it as Span).id() == payload.id } as Span, 1))
        }
        PlanRepository.INSTANCE.applyChanges(ChangeSet(gates, emptyList<Any?>()))
        return next.invoke()
    }
}

/** StateStore.submit's countdown for [key]: a second at a time while the undo bar does not hold it (PrefsWriter kind 1), then [step]. */
fun deferredCountdown(store: StateStore, key: String, step: ActionCallback): Job = PlanRepository.scope.launch(Dispatchers.Main) {
    while (store.intEntries[key] as Int > 0) {
        delay(1000)
        if (store.flags[key] == null) store.intEntries[key] = store.intEntries[key] as Int - 1
    }
    step.invoke()
}
