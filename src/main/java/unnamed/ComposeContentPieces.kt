@file:JvmName("ComposeContentPieces")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * The composables ComposeContentLambda2's restart blocks and its parameter card call (kinds 0, 1, 2, 5, 7, 8),
 * each drawing plainly what it is handed.
 */

/** The signed-out pill's actions: the dismiss button, or the primary action when [primaryShown]; then the secondary one. */
@Composable
fun pillActions(primaryShown: Boolean, onDismiss: ActionCallback, onPrimary: ActionCallback, onSecondary: ActionCallback, modifier: Modifier?) {
    Row(UiModifiers.unwrap(modifier), verticalAlignment = Alignment.CenterVertically) {
        if (!primaryShown) IconButton({ onDismiss.invoke() }) { (PillContents.dismissContent as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) }
        if (primaryShown) TextButton({ onPrimary.invoke() }) { (PillContents.primaryContent as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) }
        TextButton({ onSecondary.invoke() }) { (PillContents.secondaryContent as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}

/** One radio row per option, the [picked] one checked; a tap hands the option to [onSelect] while [enabled]. */
@Composable
fun optionRows(options: List<*>, picked: CallbackHelper, onSelect: ValueMapper, enabled: Boolean, modifier: Modifier?) {
    Column(UiModifiers.unwrap(modifier)) {
        for (option in options) {
            Row(Modifier.fillMaxWidth().clickable(enabled) { onSelect.map(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option == picked.selected, { onSelect.map(option) }, enabled = enabled)
                Text(option.toString())
            }
        }
    }
}

/** A plan's variables, one chip each. */
@Composable
fun variableChips(variables: Collection<*>, modifier: Modifier?) {
    FlowRow(UiModifiers.unwrap(modifier), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (variable in variables) AssistChip({}, { Text(variable.toString()) })
    }
}

/** A plan's header under its title: how many steps it has, and their titles while [expanded]. */
@Composable
fun planHeader(plan: Plan, expanded: Boolean?, modifier: Modifier?, dimmed: Boolean) {
    Column(UiModifiers.unwrap(modifier)) {
        Text(plan.steps.size.toString(), style = MaterialTheme.typography.labelMedium)
        if (expanded == true) for (step in plan.steps) Text(step.name ?: step.stepTitle ?: "", style = MaterialTheme.typography.bodySmall)
    }
}

/** material3 OutlinedTextFieldDefaults.Container: a text field's outline and fill in [colors] and [shape]. */
@Composable
fun fieldContainer(enabled: Boolean, interactionSource: MutableInteractionSource, colors: TextFieldColors, shape: Shape) {
    OutlinedTextFieldDefaults.Container(enabled, false, interactionSource, Modifier, colors, shape)
}

/** The pills the restart blocks call under this name. */
object StatusPill {
    /** A rounded pill with [icon], [text] and [detail]; a tap runs [onClick]; [highlighted] fills it in the primary colour. */
    @JvmStatic
    @Composable
    fun pill(text: String, icon: IconResource?, detail: String?, onClick: ActionCallback, highlighted: Boolean) {
        val colors = MaterialTheme.colorScheme
        Surface({ onClick.invoke() }, shape = CircleShape, color = if (highlighted) colors.primaryContainer else colors.surfaceVariant) {
            Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(icon.real, null)
                    Spacer(Modifier.width(6.dp))
                }
                Text(text, style = MaterialTheme.typography.labelLarge)
                if (detail != null) Text(" · $detail", style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

/** A plan's steps as the parameter card previews them: each step's title. */
object ParameterViews {
    @JvmStatic
    @Composable
    fun preview(plan: Plan, modifier: Modifier?, onClick: ActionCallback?) {
        Column(UiModifiers.unwrap(modifier)) {
            for (step in plan.steps) Text(step.name ?: step.stepTitle ?: "", Modifier.clickable(onClick != null) { onClick?.invoke() })
        }
    }
}
