package unnamed

/** One flashcard of a generated deck: the prompt side, the answer side and accepted other answers. */
data class StoredCard(
    @JvmField val front: String,
    @JvmField val back: String,
    @JvmField val variants: List<String>,
) {
    /** front and back under the names the planner's "cards" reply reads. */
    val recall: String get() = front
    val answer: String get() = back
}

/** A deck as the tutor model wrote it, before it is trimmed and kept in a [DeckStore]. */
data class DraftDeck(val title: String, val cards: List<StoredCard>)
