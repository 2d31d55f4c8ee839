package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/* The composables AdoptLocalLambda kinds 4 and 5 restart, and the size its default kind labels (written from their calls). */

/** A section whose content shows while expanded (AdoptLocalLambda kind 4). */
object SectionUi {
    @JvmStatic
    @Composable
    fun section(expanded: Boolean, content: eh0) {
        AnimatedVisibility(expanded) { ComposableHost.call(content, currentComposer, 0) }
    }
}

/** A switch: checked as given, a flip goes to onChange (AdoptLocalLambda kind 5). */
object ToggleUi {
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onChange: cp1) {
        Switch(checked, { onChange.f(it) })
    }
}

/** A width and height in pixels, as AdoptLocalLambda's default kind labels them ("1920×1080"). */
class Dimensions(@JvmField val width: Int, @JvmField val height: Int)
