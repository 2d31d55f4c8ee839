/*
 * Runs one background pass for a broadcast receiver and then releases the receiver's pending
 * result. The variant byte picks the pass: re-arming nudge conditions for a boot, card-clock or
 * package-replaced trigger, or a heartbeat run with trigger 0 or 1. Each pass gets an 8000 ms
 * budget, and failures are caught so finish() is still called.
 */
package unnamed

import android.content.BroadcastReceiver
import android.util.Log
import com.example.plando.application.PlandoApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class ReceiverPassCoroutine(
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val application: PlandoApplication,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The receiver launches the pass as a coroutine block. */
    constructor(pendingResult: BroadcastReceiver.PendingResult, application: PlandoApplication, completion: Continuation<*>?, variant: Byte) :
        this(pendingResult, application, variant)

    /**
     * The scope argument is unused; invoking the block just runs the pass.
     */
    override suspend fun invoke(scope: CoroutineScope) = runPass()

    suspend fun runPass() {
        // 0 is boot, 1 is heartbeat, 2 is reg retry (heartbeat trigger 1) and 3 is card clock; any
        // other byte, such as 4, takes the package-replaced branch.
        when (variant) {
            0.toByte() ->
                guardedPass("Boot", "conditions not re-armed within budget") {
                    NudgeOrchestrator.rearmConditions(
                        application,
                        trigger = NudgeOrchestrator.TRIGGER_BOOT,
                    )
                }

            1.toByte() ->
                guardedPass("Heartbeat", "pass failed") { HeartbeatWorker.runHeartbeat(application, trigger = 0) }

            2.toByte() ->
                guardedPass("RegRetry", "pass failed") { HeartbeatWorker.runHeartbeat(application, trigger = 1) }

            3.toByte() ->
                guardedPass("CardClock", "pass failed") {
                    NudgeOrchestrator.rearmConditions(
                        application,
                        trigger = NudgeOrchestrator.TRIGGER_CARD_CLOCK,
                    )
                }

            else -> runCatching {
                // Unlike the logged passes, this branch discards any failure or timeout silently
                // through runCatching.
                withTimeout(8000L) {
                    NudgeOrchestrator.rearmConditions(
                        application,
                        trigger = NudgeOrchestrator.TRIGGER_PACKAGE_REPLACED,
                    )
                }
            }
        }
        // Reached after every branch, since each one catches what its pass throws.
        pendingResult.finish()
    }

    // Runs the block within the time budget and logs any failure under the given tag
    private suspend inline fun guardedPass(tag: String, message: String, crossinline block: suspend () -> Unit) {
        try {
            // Exceeding 8000 ms throws a timeout exception inside the try, which is logged like
            // any other failure.
            withTimeout(8000L) { block() }
        } catch (t: Throwable) {
            Log.w(tag, message, t)
        }
    }
}
