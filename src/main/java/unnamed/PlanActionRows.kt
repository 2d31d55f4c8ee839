package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The plan actions' header (ModifierExtensions.summaryRow): the plan's name over the question, beside the icon. */
@Composable
fun PlanActionsSummary(title: String, subtitle: String, modifier: Modifier?, icon: ImageVector) {
    ListItem(
        headlineContent = { Text(title, style = MaterialTheme.typography.titleMedium) },
        modifier = modifier ?: Modifier,
        supportingContent = { Text(subtitle) },
        leadingContent = { Icon(icon, contentDescription = null) },
    )
}

/** One plan action (ModifierExtensions.actionRow): a tappable row with icon, title and description; a destructive one in the error colour, a disabled one faded. */
@Composable
fun PlanActionRow(icon: ImageVector, title: String, description: String, onClick: () -> Unit, destructive: Boolean, enabled: Boolean) {
    val color = when {
        !enabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
        destructive -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.onSurface
    }
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        supportingContent = { Text(description) },
        leadingContent = { Icon(icon, contentDescription = null) },
        colors = ListItemDefaults.colors(headlineColor = color, leadingIconColor = color),
    )
}
