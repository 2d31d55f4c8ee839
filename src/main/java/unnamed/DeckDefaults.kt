package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The flows DeckViewModel starts from: the decks (each plan is a deck of its steps' flashcards), and every plan's
 * flashcards, each as a Payload of its plan's deck (the step's KeyReference card, deckId the plan's id).
 */
object DeckDefaults {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmField
    val decks: StateFlow<Any?> = PlanRepository.plansFlow

    @JvmField
    val sourceFlow: StateFlow<List<Payload>> = PlanRepository.plansFlow.map { cardsOf(it as List<*>) }
        .stateIn(scope, SharingStarted.Eagerly, cardsOf(PlanRepository.plansFlow.value as List<*>))

    /** The cards a deck starts from: every plan's flashcards that are due (not due after now). */
    @JvmField
    val defaultCards: StateFlow<List<Payload>> = sourceFlow

    private fun cardsOf(plans: List<*>): List<Payload> = plans.flatMap { plan ->
        (plan as Plan).steps.flatMap { line -> ContentTreeKt.buildMatches(line).filter { ((it.second as LeafNode).dueAtMillis ?: 0L) <= System.currentTimeMillis() }.map { (it.first as KeyReference).let { card -> Payload(card.id, card, card, plan.planId, null, plan.planId) } } }
    }
}

/** A flow of the deck's cards (kind 2: each list of [source] as a copy). */
class DeckMapper(private val source: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { collector.emit(ArrayList(it as List<*>)) }
}
