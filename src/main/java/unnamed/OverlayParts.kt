package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatableNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The pieces of MathUtilUi.OverlayContainer: its gesture kinds, its controller and its enter effect. Nothing builds the
// overlay container yet.

/** Which gestures an overlay takes: a tap, a press, a dismiss, or several combined. */
sealed interface GestureSpec

object TapGesture : GestureSpec

object PressGesture : GestureSpec

object DismissGesture : GestureSpec

class CombinedGesture(@JvmField val parts: ArrayList<GestureSpec>) : GestureSpec

/** Where an overlay's taps and presses go. */
class OverlayController(@JvmField val onTap: Action, @JvmField val onPress: Action)

/** The overlay's tap (kind 0) or press (kind 1) action: hands on to its controller. */
class OverlayTapAction(@JvmField val controller: OverlayController, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? = if (kind.toInt() == 0) controller.onTap.invoke() else controller.onPress.invoke()
}

/** A press on the overlay (kind 2): onPress runs as a finger goes down. */
class GestureHandler(@JvmField val onPress: Action, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = { onPress.invoke() })
    }
}

/** The overlay's enter effect (kind 1): shows it, then runs onShown once the enter animation has reached its end. */
class EnterEffect(
    @JvmField val onShown: Action,
    @JvmField val shown: MutableState<Boolean>,
    @JvmField val progress: State<Float>,
    completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shown.value = true
        snapshotFlow { progress.value }.first { it >= 1f }
        onShown.invoke()
    }
}

/** No press indication: the overlay's content draws none. */
object NoIndication : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = object : Modifier.Node() {}

    override fun hashCode(): Int = -1

    override fun equals(other: Any?): Boolean = other === this
}

/** The overlay's body: while visible, content over the whole screen, fading in with progress; back dismisses when dismissible. */
@Composable
fun OverlayBodyContent(modifier: Modifier, visible: Boolean, progress: State<Float>, onDismiss: Action, dismissible: Boolean,
                       content: Any?) {
    if (!visible) return
    BackHandler(dismissible) { onDismiss.invoke() }
    Box(Modifier.fillMaxSize().then(UiModifiers.unwrap(modifier)).graphicsLayer { alpha = progress.value }) {
        ComposableHost.call(content, this, currentComposer, 0)
    }
}
