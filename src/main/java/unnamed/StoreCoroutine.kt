package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A store's background job, by kind. Kind 3: writes every conversation list ConversationStore publishes to conversations.json. */
class StoreCoroutine(arity: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> ConversationStore.conversationsState.collect(SyncOperation.SAVE_CONVERSATIONS)
            else -> throw IllegalStateException("no store job of kind $kind")
        }
    }
}
