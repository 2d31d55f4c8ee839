/*
 * Pointer-input handler whose behaviour is chosen by `kind`. Kind 0 repeats a supplied block, kind
 * 1 reports a press and its release to a PressTracker, and any other kind classifies one press
 * into a shared Ref. `first` and `second` are untyped and cast according to `kind`, so each kind
 * needs the matching argument types. The secondary constructor builds kind 1.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown as awaitFirstPress
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

class LocationUpdateCoroutine(private val kind: Int, private val first: Any?, private val second: Any?) :
    suspend (PointerScope) -> Unit {

    /**
     * Kind 1 reads only `second`, so `first` stays null.
     */
    constructor(tracker: PressTracker) : this(1, null, tracker)

    override suspend fun invoke(scope: PointerScope) {
        when (kind) {
            0 -> runCheckedBlock(scope)
            1 -> runCollector(scope)
            else -> runSelector(scope)
        }
    }

    // Repeats the block while the context is active; after each pass, or after a
    // cancellation inside it while still active, waits until all pointers are released
    private suspend fun runCheckedBlock(scope: PointerScope) {
        val context = first as CoroutineContext
        val block = second as suspend (PointerScope) -> Unit
        while (context.isActive) {
            try {
                block(scope)
                // Waiting for every pointer to lift means the next pass starts with a fresh
                // gesture.
                scope.awaitAllReleased(EventPass.Final)
            } catch (cancellation: CancellationException) {
                // Only a cancelled context ends the loop. A cancellation thrown inside the block
                // while the context is active is treated as that pass being aborted.
                if (!context.isActive) {
                    throw cancellation
                }
                scope.awaitAllReleased(EventPass.Final)
            }
        }
    }

    // Reports the first press, then reports the release once that pointer is no longer pressed
    private suspend fun runCollector(scope: PointerScope) {
        val tracker = second as PressTracker
        // Suspends until a pointer goes down and keeps its id for tracking.
        val down = scope.awaitFirstPress()
        tracker.onDown()
        while (true) {
            val event = scope.awaitEvent(EventPass.Main)
            // The loop ends on the first event in which the tracked pointer's change is missing or
            // no longer pressed.
            if (event.changes.none { it.id == down.id && it.pressed }) break
        }
        tracker.onUp()
    }

    // Stores the outcome of the press in the shared result reference
    private suspend fun runSelector(scope: PointerScope) {
        val pass = first as EventPass
        val result = second as Ref.ObjectRef<Any?>
        while (true) {
            val event = scope.awaitEvent(pass)
            val changes = event.changes
            // If every change is a release, the first change is recorded as PressReleased.
            if (changes.all { it.isRelease() }) {
                result.element = PressReleased(changes[0])
                return
            }
            // An event of type 2 ends the press as PressSucceeded.
            if (event.type == 2) {
                result.element = PressSucceeded
                return
            }
            // A consumed change, or one outside the node bounds widened by the touch padding,
            // cancels the press.
            if (changes.any { it.isConsumed() || it.isOutside(scope.owner.boundsSize, scope.touchPadding()) }) {
                result.element = PressCanceled
                return
            }
            // The same event is checked again in the Final pass, so consumption by a later handler
            // also cancels. Otherwise the loop waits for the next event.
            val finalEvent = scope.awaitEvent(EventPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                result.element = PressCanceled
                return
            }
        }
    }
}
