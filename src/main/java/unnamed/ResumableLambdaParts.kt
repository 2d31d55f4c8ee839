package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.example.plando.application.PlandoApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces ResumableLambda's app kinds call, written from those calls: kind 3 restarts a
// SessionController, kind 14 refreshes the sync, kind 22 finds where the device is.

/** A value its observers read as [flow]: update (the expected old value is not checked) and publish set it. */
class ObservedValue<T>(initial: T) {
    @JvmField val flow = MutableStateFlow(initial)

    fun update(expected: Any?, value: T) {
        flow.value = value
    }

    fun publish(value: T) {
        flow.value = value
    }
}

/** A session's progress; NONE before anything is done. */
class Amount(@JvmField val done: Int) {
    companion object {
        @JvmField val NONE = Amount(0)
    }
}

/** The ids of the sessions open now. */
class SessionRegistry {
    @JvmField val activeIds: MutableSet<String> = LinkedHashSet()
}

/**
 * One session at a time (kind 3): open starts it with a query and its items and registers its id;
 * stop ends the current work. Its states are what a screen of the session shows. What open and stop
 * do is a pick from their names: no file shows their bodies.
 */
class SessionController(@JvmField val registry: SessionRegistry) {
    @JvmField var current: Job? = null
    @JvmField var sessionId: String? = null
    @JvmField val itemsState = ObservedValue<List<Any?>>(emptyList())
    @JvmField val messageData = ObservedValue<String?>(null)
    @JvmField val progressData = ObservedValue(Amount.NONE)
    @JvmField val busyState = ObservedValue(false)
    @JvmField val queryState = ObservedValue("")
    @JvmField val resultsState = ObservedValue<List<Any?>>(emptyList())

    /** Cancels the current work and waits for it to end (the continuation form the frame calls). */
    fun stop(continuation: Continuation<Any?>): Any? =
        suspend { current?.cancelAndJoin(); busyState.publish(false) }.startCoroutineUninterceptedOrReturn(continuation)

    fun open(query: String, items: List<Any?>) {
        val id = UUID.randomUUID().toString()
        registry.activeIds.add(id)
        sessionId = id
        queryState.publish(query)
        itemsState.publish(items)
        busyState.publish(true)
    }
}

/** PlandoApplication.syncManager as kind 14 reads it: the build's SyncManager is an object. */
val PlandoApplication.syncManager: SyncManager
    get() = SyncManager

/** One sync pass now, not the launch pass (kind 14; the continuation form the frame calls). */
fun SyncManager.refresh(continuation: Continuation<Any?>): Any? =
    suspend { syncNow(false) }.startCoroutineUninterceptedOrReturn(continuation)

/** Objects the app shares, each made on first use. */
object SharedObjects {
    /** Kind 22's location source: the build's last-known fixes (MotionSensorSource, as Locations.lastKnown reads them). */
    @JvmStatic val locationSource by lazy { MotionSensorSource(PlanRepository.appContext, 0) }
}

/** The source's last fix for kind 22, at once (MotionSensorSource.currentFix); null without one. */
fun MotionSensorSource.lastLocation(continuation: Continuation<Any?>): Any? = currentFix()

/** The location permission granted: fine or only coarse. */
enum class AccessLevel { FINE, COARSE }

object AppSupport {
    /** 0 (PERMISSION_GRANTED) when the app holds the permission. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** Whether the device has a network: NONE without one. */
enum class NetworkType { NONE, CONNECTED }

object Connectivity {
    @JvmStatic
    fun of(context: Context): NetworkType =
        if (context.getSystemService(ConnectivityManager::class.java)?.activeNetwork == null) NetworkType.NONE else NetworkType.CONNECTED
}
