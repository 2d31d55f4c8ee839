package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** A condition on the device that SuspendLambdaTask kind 19 keeps checking while its screen is started; ready once it has a check. */
class ConditionalState(@JvmField val check: ((Context) -> Boolean)?) {
    fun isReady(): Boolean = check != null
}

/** Kind 19's body, kind 9: the condition's answer goes to the result state at once and then every minute. */
class LifecycleBoundTask(
    private val context: Context?,
    private val state: ConditionalState,
    private val result: MutableValue?,
    completion: Continuation<*>?,
    kind: Byte,
) : IoBody() {
    override suspend fun load(): Any? {
        while (true) {
            result?.value = state.check!!(context!!)
            delay(60_000L)
        }
    }
}

object LifecycleHelpers {
    /** Runs [block] each time [lifecycle] is started, cancelling it when it stops, until the lifecycle is destroyed (repeatOnLifecycle), called from a coroutine body with its continuation. */
    @JvmStatic
    fun repeatWhileActive(lifecycle: Lifecycle, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        suspend {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { body -> block.invoke(this, body) }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
