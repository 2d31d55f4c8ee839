package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The content of PlannerComponents.PulsingPlaceholder (the card that stands where a plan is being composed): the
 * outline of a plan card, a title bar and two line bars, at the placeholder's breathing [alpha]; [active] draws
 * them in the primary colour, otherwise in the muted one.
 */
class PulseLambda(@JvmField val alpha: Float, @JvmField val active: Boolean) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        val color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        Column(Modifier.fillMaxWidth().padding(16.dp).alpha(alpha), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (width in listOf(0.5f, 0.9f, 0.7f)) {
                Box(Modifier.fillMaxWidth(width).height(12.dp).clip(MaterialTheme.shapes.small).background(color))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}
