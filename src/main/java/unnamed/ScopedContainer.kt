/*
 * Calls material3's PlainTooltip inside a given TooltipScope, turning a zero or null argument into
 * the matching TooltipDefaults value so callers can pass a sentinel in place of a Kotlin default
 * parameter. The content arrives untyped and is run through ComposableHost.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 PlainTooltip in a TooltipScope (ComposableLambdaHolder); a null, 0 or 0L argument keeps PlainTooltip's default. */
object ScopedContainer {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun content(scope: TooltipScope, modifier: Modifier?, maxWidth: Float, shape: Shape?, contentColor: Long, containerColor: Long, content: Any?) {
        // PlainTooltip is an extension on TooltipScope, so it must be called with the scope as
        // receiver.
        with(scope) {
            // maxWidth is in dp (200f gives 200.dp), and colours are Color's packed value; since
            // 0L means the default, a packed zero colour can't be requested.
            PlainTooltip(
                modifier = UiModifiers.unwrap(modifier),
                maxWidth = if (maxWidth == 0f) TooltipDefaults.plainTooltipMaxWidth else maxWidth.dp,
                shape = shape ?: TooltipDefaults.plainTooltipContainerShape,
                contentColor = if (contentColor == 0L) TooltipDefaults.plainTooltipContentColor else Color(contentColor.toULong()),
                containerColor = if (containerColor == 0L) TooltipDefaults.plainTooltipContainerColor else Color(containerColor.toULong()),
            ) {
                ComposableHost.call(content, currentComposer, 0)
            }
        }
    }
}
