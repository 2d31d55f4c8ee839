package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyScope
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.LocalTime
import kotlin.coroutines.coroutineContext

/**
 * Every 10 minutes, sets [value] to the current hour.
 */
private suspend fun refreshHourlyValue(value: MutableState<Int>) {
    while (true) {
        // The delay comes first, so the first update lands ten minutes after start rather than
        // immediately.
        delay(10L * 60L * 1000L)
        value.value = LocalTime.now().hour
    }
}

/** Puts a [ToggleValue] for [flag] under [PropertyKeys.toggle] in the scope's properties. */
private suspend fun applyToggle(scope: PropertyScope, flag: Boolean) {
    scope[SemanticsProperties.ToggleableState] = ToggleableState(flag)
}

/** Waits for one frame after another while [scope] is active. */
private suspend fun runFrameLoop(scope: CoroutineScope) {
    while (scope.coroutineContext.isActive) {
        // The clock comes from the calling coroutine's context, while the loop condition reads the
        // context of scope.
        FrameClocks.clockFor(coroutineContext).awaitFrame { }
    }
}
