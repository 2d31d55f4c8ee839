package unnamed

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject


/**
 * Variants 9 and 10 of the first commit's SuspendBlock.kt (StarterTurnBlock in the build), moved here
 * verbatim with variant 9's constructor: 9 runs a callback once the UI's time reaches a Timestamp2
 * (UiState), 10 runs a UsageState for an Account at a Clock's time. Their pieces exist in no file and
 * nothing builds them. It stays out of the build.
 */
class AppSuspendBlockKt : ContinuationImpl2, Function2<Any?, Any?, Any?> {
    /**
     * Variant 9 puts timestamp in third, callback in first and state in second. create and
     * invokeSuspend read them from those fields.
     */
    constructor(
        flag: Boolean,
        timestamp: Timestamp2?,
        callback: ActionCallback?,
        state: MutableState2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        pos = 9
        this.flag = flag
        third = timestamp
        first = callback
        second = state
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        when (pos.toInt()) {
            9 -> return SuspendBlock(
                flag,
                third as Timestamp2?,
                first as ActionCallback?,
                second as MutableState2?,
                completion
            )

            10 -> return SuspendBlock(
                third as UsageState?,
                first as Account?,
                second as Clock?,
                completion,
                10.toByte()
            )

        }
    }

    /**
     * Variant 9 always returns Unit. Its body never returns SUSPENDED.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val U = Unit
        when (pos.toInt()) {
            1, 2, 3, 4, 5, 6, 7, 10 ->
                return (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)

            9 -> {
                (create(receiver, continuation as Continuation<Any?>) as SuspendBlock).invokeSuspend(U)
                return U
            }
        }
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val U = Unit
        val SUSPENDED = COROUTINE_SUSPENDED
        var value = result
        when (pos.toInt()) {
            9 -> {
                val timestamp = third as Timestamp2?
                Contracts.throwIfFailure(value)
                // The callback runs only when the captured flag is set, a timestamp exists, and
                // the UI time is equal to or later than it.
                if (flag && timestamp != null) {
                    val uiState: UiState = (second as MutableState2).value as UiState
                    if (uiState.time.compareTo(timestamp.time) >= 0) {
                        (first as ActionCallback).run()
                    }
                }
                return U
            }

            10 -> {
                if (flag) {
                    Contracts.throwIfFailure(value)
                } else {
                    Contracts.throwIfFailure(value)
                    val usage = third as UsageState
                    val account = first as Account
                    val time = (second as Clock).time
                    flag = true
                    // This instance is the completion of the nested block. The nested block's
                    // account and time are set before it first runs.
                    val block = UsageState(usage.first, usage.second, usage.third, this)
                    block.account = account
                    block.time = time
                    if (block.invokeSuspend(U) === SUSPENDED) return SUSPENDED
                }
                return U
            }
        }
    }
}
