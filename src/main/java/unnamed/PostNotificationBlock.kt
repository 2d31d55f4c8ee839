package unnamed

import com.example.plando.application.services.PlandoNotificationListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One posted or removed notification, checked against the listener's notification conditions. A
 * condition holds while at least one shown notification matches it: notificationCache keeps, per
 * condition id, the keys of the matching notifications.
 */
class PostNotificationBlock(
    val listener: PlandoNotificationListener,
    val packageName: String,
    val posted: Boolean,
    val channelId: String?,
    val title: String,
    val text: String,
    val isGroupSummary: Boolean,
    val isOngoing: Boolean,
    val key: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val cache = listener.notificationCache as HashMap<String, MutableSet<String>>
        for (match in listener.activeNotifications as List<NotificationMatch>) {
            val condition = match.condition
            val keys = cache.getOrPut(condition.conditionId) { HashSet() }
            if (posted && condition.matches(packageName, channelId, title, text, isGroupSummary, isOngoing)) {
                keys.add(key)
            } else {
                keys.remove(key)
            }
            StepGraphController.setState(condition.conditionId, match.planId, keys.isNotEmpty())
        }
    }
}
