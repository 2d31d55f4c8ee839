@file:JvmMultifileClass
@file:JvmName("WebUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * Agentic card (a web check): its title (or "Watch a web page"), then the last verdict of its Agentic condition (the CheckTarget
 * with the card's conditionId in any plan's steps): "Not checked yet" before the first check; otherwise "Yes" when it held, the
 * summary, and the source link, whose tap runs onOpen.
 */
@Composable
fun agenticContent(content: AgenticContent, modifier: Modifier?, onOpen: Action) {
    val plans by PlanRepository.plansFlow.collectAsState()
    val verdict = remember(plans, content.conditionId) { checkTargetOf(plans as List<*>, content.conditionId)?.lastResult }
    DisplayColumn(modifier, null) {
        DisplayTitle(content.title ?: stringResource(R.string.content_row_web_watch))
        if (verdict == null) {
            VerdictRow(Icons.Filled.HourglassEmpty, stringResource(R.string.agentic_not_checked), MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            if (verdict.satisfied) VerdictRow(Icons.Filled.Check, stringResource(R.string.label_yes), MaterialTheme.colorScheme.primary)
            Text(verdict.summary, style = MaterialTheme.typography.bodyMedium)
            verdict.sourceUrl?.let {
                Text(it, Modifier.clickable { onOpen.invoke() }, color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

@Composable
private fun VerdictRow(icon: ImageVector, text: String, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, Modifier.size(16.dp), tint = color)
        Spacer(Modifier.width(8.dp))
        Text(text, color = color, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
    }
}

/** The Agentic condition with this id in the plans' step conditions, or null. */
private fun checkTargetOf(plans: List<*>, conditionId: String): CheckTarget? =
    plans.asSequence().filterIsInstance<Plan>().flatMap { it.steps.orEmpty().asSequence() }
        .mapNotNull { line -> line.condition?.let { runCatching { StepGraphController.findNode(it, conditionId) }.getOrNull() } as? CheckTarget }
        .firstOrNull()
