package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.UserMessage as UserTurn

/**
 * One user turn of a planning session: the notes about plans saved or deleted since the last
 * turn and the user's [message] with its pictures ([history]) go to the model, then the planning
 * loop runs until it has a result.
 */
class PlanningRun(
    private val service: PlanningService,
    private val sessionId: String,
    private val history: List<Any>,
    private val message: String,
    private val onText: (Any) -> Unit,
    private val onEvent: (Any) -> Unit,
) : suspend (CoroutineScope) -> PlanOutcome {
    override suspend fun invoke(scope: CoroutineScope): PlanOutcome {
        val session = service.sessions[sessionId] ?: return PlanError("Unknown planning session $sessionId.")
        val notes = synchronized(session.pendingNotes) {
            session.pendingNotes.toList().also { session.pendingNotes.clear() }
        }
        val images = history.filterIsInstance<ImageRef>()
        // The session keeps every attached picture, so an Image card's `photo` N (PhotoAttacher) finds the Nth.
        session.photos.addAll(images)
        session.messages.add(UserTurn((notes + message).joinToString("\n\n"), images))
        return service.runLoop(session, onText, onEvent)
    }
}
