package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home top bar's swipe up: past the drag slop the bar follows the finger (at most the threshold);
 * let go beyond the threshold, it opens all apps with a haptic tick. Either way the bar slides back.
 * Built over a press state instead, a pressable area: its key is pressed while a finger is down, and a
 * tap goes to the latest callback (ComposeContentLambda kind 22).
 */
class PointerHandler(
    @JvmField val swipeThreshold: Float,
    @JvmField val navigator: HapticFeedback?,
    @JvmField val onAllApps: Action?,
    @JvmField val scope: CoroutineScope,
    @JvmField val dragOffset: MutableFloatState?,
    @JvmField val dragSlop: Float,
) : PointerInputEventHandler {
    @JvmField var pressState: MutableState2? = null
    @JvmField var key: GestureKey? = null
    @JvmField var callback: State<*>? = null

    constructor(scope: CoroutineScope, pressState: MutableState2, key: GestureKey?, callback: State<*>) :
        this(0f, null, null, scope, null, 0f) {
        this.pressState = pressState
        this.key = key
        this.callback = callback
    }

    override suspend fun PointerInputScope.invoke() {
        val press = pressState
        if (press != null) {
            detectTapGestures(
                onPress = {
                    press.value = key
                    tryAwaitRelease()
                    press.value = null
                },
                onTap = { (callback?.value as GestureCallback?)?.onTap(key) },
            )
            return
        }
        val dragOffset = this@PointerHandler.dragOffset!!
        var dragged = 0f
        val settle = {
            val from = dragOffset.floatValue
            scope.launch { animate(from, 0f) { value, _ -> dragOffset.floatValue = value } }
            Unit
        }
        detectVerticalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = {
                if (-dragged >= swipeThreshold) {
                    navigator?.performHapticFeedback(HapticFeedbackType.LongPress)
                    onAllApps?.invoke()
                }
                settle()
            },
            onDragCancel = settle,
        ) { change, amount ->
            dragged += amount
            if (-dragged > dragSlop) {
                change.consume()
                dragOffset.floatValue = (dragged + dragSlop).coerceIn(-swipeThreshold, 0f)
            }
        }
    }
}
