package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ContentCardSections' holder under this name: the column its plan editor's add-step item draws in (variant 11:
 * full width, spacing dp between its children; the other three arguments are left at their defaults there and read
 * by nothing), and the log card's icon among the "Save to" targets (variant 12).
 */
object SheetWidgets {
    @JvmStatic
    @Composable
    fun contentColumn(modifier: Modifier? = null, spacing: Float, second: Boolean = false, third: Int, fourth: Boolean = false,
                      content: @Composable ColumnScope.() -> Unit) {
        Column(UiModifiers.unwrap(modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp), content = content)
    }

    @JvmStatic
    fun secondaryTargetIcon(): IconResource = WidgetCards.logIcon()
}
