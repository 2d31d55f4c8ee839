package unnamed

import com.example.plando.application.services.PlandoNotificationListener
import kotlin.coroutines.Continuation

/** The notification listener's plans step (kind 9, an onEach action): each new plan list rebuilds its condition list. */
class ConnectedSync(val listener: PlandoNotificationListener, completion: Continuation<Any?>?, val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(plans: Any?) {
        when (kind.toInt()) {
            9 -> listener.refreshActiveNotifications()
            else -> throw IllegalStateException("no ConnectedSync of kind $kind")
        }
    }
}
