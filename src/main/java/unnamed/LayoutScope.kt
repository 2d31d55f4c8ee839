/*
 * Serves as the receiver, density converter and continuation for one suspended pointer handler on
 * a PointerInputHost. Most conversions delegate to the host. runInPhase parks the caller as
 * pendingCompletion for a chosen event pass. The timeout helpers launch a DelayedResumeCoroutine
 * on the host's scope next to the wait block and cancel it when the block ends. When resumed, it
 * removes itself from the host's handlers before passing the result on to completion.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as EventTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.launch

class LayoutScope(val host: PointerInputHost, val completion: SuspendedContinuation<Any?>) : DensityConverter, Continuation<Any?> {

    override val context: CoroutineContext get() = EmptyCoroutineContext

    var phase: EventPass = EventPass.Main
    override val fontScale: Float
        get() = host.fontScale

    /**
     * Computed here from the host density instead of delegated. For example, 3 px at density 1.5
     * gives 2.
     */
    override fun pxToDp(px: Float): Float = px / host.density

    override fun pxToSize(px: Float): Long = host.pxToSize(px)

    override fun toDpSize(packedValue: Long): Float = host.toDpSize(packedValue)

    override fun roundToPx(px: Float): Int = host.roundToPx(px)

    override val density: Float
        get() = host.density

    override fun dpToSize(dp: Float): Long = host.dpToSize(dp)

    override fun dpSizeToPx(dpSize: Long): Long = host.dpSizeToPx(dpSize)

    override fun intToDp(value: Int): Float = host.intToDp(value)

    override fun pxSizeToDp(packedSize: Long): Long = host.pxSizeToDp(packedSize)

    override fun pxSizeToDpFloat(packedSize: Long): Float = host.pxSizeToDpFloat(packedSize)

    override fun dpToPx(dp: Float): Float = host.density * dp

    fun getLayoutConfig(): SizeSpec2 = getCoordinatorOf(host).sizeSpec

    // Half of the amount by which the minimum target size exceeds the bounds on each axis, packed as two floats.
    fun getCenterOffset(): Long {
        val intrinsicSize = host.dpSizeToPx(getCoordinatorOf(host).sizeSpec.minimumTargetSize())
        val surfaceSize = host.boundsSize
        // The high 32 bits of the minimum size are float bits, but the surface's high bits are
        // read as an integer. A 48-wide minimum on a 40-wide surface gives (48 - 40) / 2 = 4, and
        // a surface wider than the minimum clamps to 0.
        val horizontalOffset = maxOf(0f, Float.fromBits((intrinsicSize shr 32).toInt()) - (surfaceSize shr 32).toInt()) / 2f
        val verticalOffset = maxOf(0f, Float.fromBits((intrinsicSize and 0xFFFFFFFFL).toInt()) - (surfaceSize and 0xFFFFFFFFL).toInt()) / 2f
        // Packs horizontal in the high half and vertical in the low half as raw float bits. The
        // mask stops the low word from sign-extending into the high half.
        return (horizontalOffset.toRawBits().toLong() shl 32) or (verticalOffset.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun runInPhase(pass: EventPass, continuation: Continuation<Any?>): Any? {
        // The caller's intercepted continuation is wrapped so that resuming pendingCompletion
        // later continues the caller. phase and pendingCompletion are set before awaitResult so
        // they are in place for whoever resumes it.
        val awaiter = SuspendedContinuation(1, continuation.intercepted())
        awaiter.prepare()
        phase = pass
        pendingCompletion = awaiter
        return awaiter.awaitResult()
    }

    var pendingCompletion: SuspendedContinuation<Any?>? = null

    suspend fun <T> runWithTimeout(timeoutMillis: Long, wait: suspend LayoutScope.() -> T): T {
        // A non-positive timeout fails the currently parked wait at once with a timeout exception,
        // and the timer below is still launched.
        if (timeoutMillis <= 0L) {
            pendingCompletion?.resumeWith(Result.failure(EventTimeoutException(timeoutMillis)))
        }
        val timeoutJob = host.coroutineScope.launch(block = DelayedResumeCoroutine(timeoutMillis, this, null))
        try {
            return wait()
        } finally {
            // This runs in finally, so the timer job is cancelled whether the wait block returns
            // or throws.
            timeoutJob.cancel(TimeoutCancellation)
        }
    }

    /**
     * Only the timeout exception becomes null. Any other exception propagates.
     */
    suspend fun <T> withTimeout(timeoutMillis: Long, wait: suspend LayoutScope.() -> T): T? {
        return try {
            runWithTimeout(timeoutMillis, wait)
        } catch (e: EventTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removal is done under host.handlersLock so it does not interleave with other code
        // changing host.handlers under that lock.
        synchronized(host.handlersLock) {
            host.handlers.remove(this)
        }
        completion.resumeWith(result)
    }
}
