package unnamed

/** The proposal waiting for the user: what was noticed and the planner request suggested for it. */
data class PendingProposal(
    @JvmField val key: String,
    @JvmField val noticedLine: String,
    @JvmField val suggestedUtterance: String,
    @JvmField val createdAtMillis: Long,
) {
    /** the proposal is identified by its key. */
    @JvmField
    val id: String = key
}
