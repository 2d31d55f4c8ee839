package unnamed

/** A flashcard the "cards" reply adds to a deck plan: the prompt, the answer and other wordings of the prompt. */
data class NewCard(val recall: String, val answer: String, val variants: List<String>)

/** What adding a "cards" reply's cards to a deck plan came to. */
sealed interface CardOutcome

/** The plan has no step that shows a flashcard, so there is no template for new cards. */
data object NoDeckBlock : CardOutcome

/** Every card was empty or already in the plan. */
data object NoNewCards : CardOutcome

/** [plan] with [count] new flashcard steps after its last step. */
data class CardsAppended(val plan: Plan, val count: Int) : CardOutcome

/** The flashcards a plan step shows. */
object BlockCards {
    /** Each flashcard of [step]'s actions with the action that shows it, in action order. */
    @JvmStatic
    fun cardsOf(step: Line): List<Pair<KeyReference, Span>> =
        (step.actions as List<*>).mapNotNull { action ->
            (ParkingIconCache.contentOf(action as Span) as? KeyReference)?.let { it to action }
        }
}

/** How flashcards are told apart: the card an action shows, and the whitespace folded in a recall. */
object CardDedup {
    @JvmField
    val whitespace = Regex("\\s+")

    @JvmStatic
    fun cardOf(action: Any?): KeyReference? = ParkingIconCache.contentOf(action as Span) as? KeyReference
}

/** Plain text of a JSON value the model wrote: a string's content, or null for anything else. */
object JsonValues {
    @JvmStatic
    fun text(element: kotlinx.serialization.json.JsonElement): String? =
        (element as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content
}

/** Fresh ids for a plan the model wrote, so it never shares ids with a saved plan or another proposal. */
object PlanNormalizer {
    /** The plan with new ids for itself, its steps, their conditions and actions (references follow). */
    @JvmStatic
    fun normalize(plan: Plan): Plan = MathUtil.resolvePlanNames(plan)

    /** One step with new ids for itself, its conditions and actions, as a copied flashcard step needs. */
    @JvmStatic
    fun normalizeBlock(step: Line): Line = MathUtil.copyPlanWithNewIds(step)
}
