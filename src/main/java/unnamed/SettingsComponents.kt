/*
 * Shared pieces of the settings screen. A SettingsAction tells SettingsListItem whether its row
 * ends in a chevron or a switch, and the row's whole surface runs that same action.
 * ExpandableSettingsGroup composes its content only while the caller's expanded flag is true; the
 * caller owns that flag and flips it in onToggle. The language and permission dialogs list
 * LocaleUtils.LANGUAGE_TAGS and every PermissionCapability. ExportDocumentContract asks the system
 * for a new timestamped JSON document, and formatResetTime turns a count of seconds into relative
 * text.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the end of a settings row does: open something, or switch something on and off. */
sealed interface SettingsAction

/** A row that opens another screen or page. */
class LinkAction(val onClick: () -> Unit) : SettingsAction

/** A row with a switch; [onToggle] gets the new value. */
class SettingsToggle(val onToggle: (Boolean) -> Unit, val checked: Boolean, val enabled: Boolean) : SettingsAction

/** The settings screen's switch action (unnamed.ToggleAction is the scheduler's, another concept). */
fun ToggleAction(onToggle: (Boolean) -> Unit, checked: Boolean, enabled: Boolean): SettingsAction =
    SettingsToggle(onToggle, checked, enabled)

/** A settings row: icon, title and subtitle, [trailing] extras (a badge), then a chevron or a switch. */
@Composable
fun SettingsListItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    action: SettingsAction,
    isOn: Boolean = false,
    dimmed: Boolean = false,
    trailing: @Composable () -> Unit = {},
) {
    // A tap on the row does what its trailing control does: a link runs onClick, and a toggle
    // calls onToggle with the opposite of checked, so checked true gives onToggle(false).
    val onClick: () -> Unit = when (action) {
        is LinkAction -> action.onClick
        is SettingsToggle -> { { action.onToggle(!action.checked) } }
    }
    // A disabled toggle disables the whole surface as well as its switch, while link rows are
    // always enabled; dimmed only fades the row to 38% alpha and leaves it clickable.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().alpha(if (dimmed) 0.38f else 1f),
        enabled = action !is SettingsToggle || action.enabled,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon carries no content description; isOn tints it with the primary colour.
            Icon(
                icon,
                contentDescription = null,
                tint = if (isOn) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text only the width left after the icon, trailing and control,
            // so a long title wraps instead of pushing the switch off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = MaterialTheme.colorScheme.onSurface)
                // An empty subtitle draws nothing, so a one-line row gets no blank second line.
                if (subtitle.isNotEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // trailing sits between the text and the chevron or switch; its default draws nothing.
            trailing()
            Spacer(Modifier.width(8.dp))
            // The switch hands its new value to the same onToggle the row tap uses, so both paths
            // report the same value.
            when (action) {
                is LinkAction -> Icon(Icons.Filled.ChevronRight, contentDescription = null)
                is SettingsToggle -> Switch(checked = action.checked, onCheckedChange = action.onToggle, enabled = action.enabled)
            }
        }
    }
}

/** A section's small heading. */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    // modifier lets the caller place the heading; labelLarge in the primary colour sets it apart
    // from row titles.
    Text(text, modifier = modifier, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
}

/** A card with a header row that opens and closes the [content] below it. */
@Composable
fun ExpandableSettingsGroup(
    icon: ImageVector,
    title: String,
    summary: String,
    expanded: Boolean,
    onToggle: () -> Unit,
    expandLabel: String,
    collapseLabel: String,
    highlighted: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Header and content share one surface, so the opened content shows inside the same card.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
    ) {
        Column {
            // Only the header row is clickable; taps inside the content are left to the content
            // itself.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // highlighted switches both the icon and the summary to the error colour.
                Icon(
                    icon,
                    contentDescription = null,
                    tint = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(
                        summary,
                        style = MaterialTheme.typography.bodySmall,
                        color = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The arrow's description names what a tap will do: collapseLabel while open,
                // expandLabel while closed.
                Icon(
                    if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                    contentDescription = if (expanded) collapseLabel else expandLabel,
                )
            }
            // Closed content is not composed at all, so any state it keeps with remember is
            // dropped each time the group closes.
            if (expanded) {
                content()
            }
        }
    }
}

/** The app languages (LocaleUtils.LANGUAGE_TAGS, "" = the phone's); picking one applies it and closes. */
@Composable
fun LanguagePickerDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The current tag is read once per composition and compared with each tag to mark the selected
    // button.
    val current = LocaleUtils.b()
    // The only button is Cancel, since picking a row already applies the choice.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.settings_language_title)) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                for (tag in LocaleUtils.LANGUAGE_TAGS) {
                    // Smart-casts each entry for the calls below; an entry that isn't a String
                    // throws ClassCastException.
                    tag as String
                    // Row and radio button share one action: apply the tag through LocaleUtils.c,
                    // then close the dialog.
                    val pick = {
                        LocaleUtils.c(context, tag)
                        onDismiss()
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = pick),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = tag == current, onClick = pick)
                        // The label follows tag.isEmpty(): the language_system_default string,
                        // otherwise the text LocaleUtils.a gives for the tag.
                        Text(if (tag.isEmpty()) stringResource(R.string.language_system_default) else LocaleUtils.a(tag))
                    }
                }
            }
        },
    )
}

/** What each permission is for: every capability's name and description. */
@Composable
fun PermissionHelpDialog(onDismiss: () -> Unit) {
    // An information dialog: its only button and a tap outside both just dismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
        title = { Text(stringResource(R.string.settings_permissions_header)) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Entries come in declaration order, each a titleSmall name over a bodySmall
                // description with 8dp below.
                for (capability in PermissionCapability.entries) {
                    Text(stringResource(capability.label), style = MaterialTheme.typography.titleSmall)
                    Text(
                        stringResource(capability.description),
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
    )
}

/** The document picker for the data export: a new JSON file named after the app and the time. */
class ExportDocumentContract : ActivityResultContract<Unit, Uri?>() {
    /**
     * CreateDocument with the JSON MIME type builds the system's create-document intent; this
     * contract only supplies the suggested name and unwraps the result.
     */
    private val createDocument = ActivityResultContracts.CreateDocument("application/json")

    /**
     * The Unit input is unused; the timestamp is taken when the picker opens, not when the export
     * is written.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        // Locale.US keeps the digits in the file name independent of the device locale.
        val timestamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        // Locale.ROOT lowercasing keeps the name free of locale-specific case rules, giving a name
        // shaped like app-export-yyyyMMdd-HHmmss.json.
        val app = context.getString(R.string.app_name).lowercase(Locale.ROOT)
        return createDocument.createIntent(context, "$app-export-$timestamp.json")
    }

    /**
     * Any result code other than RESULT_OK, such as a cancelled picker, gives null, as does an OK
     * result with no intent or no data URI.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}

/** When the AI allowance resets, [resetsInSeconds] from now, e.g. "in 3 hours". */
fun formatResetTime(resetsInSeconds: Long): String {
    // One clock reading serves as both the target's base and the reference, so the span is exactly
    // the given seconds times 1000; with minutes as the smallest unit, 90 seconds reads as in 1
    // minute and 10800 as in 3 hours.
    val now = System.currentTimeMillis()
    return DateUtils.getRelativeTimeSpanString(now + resetsInSeconds * 1000L, now, DateUtils.MINUTE_IN_MILLIS).toString()
}
