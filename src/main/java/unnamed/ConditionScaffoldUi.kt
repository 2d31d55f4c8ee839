@file:JvmName("ConditionScaffoldUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The frame of one condition card (ConditionScaffold): a back arrow when onBack is given, the
 * title and subtitle, the close button (when onClose is given), the card's own fields, then the
 * confirm button, enabled while the fields are valid.
 */
@Composable
fun ConditionScaffoldBody(
    title: String?, onClose: Function0<*>?, subtitle: String?, canSave: Boolean, confirmLabel: String?,
    onSave: Function0<*>?, onBack: Function0<*>?, content: (@Composable ColumnScope.() -> Unit)?,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                }
                Spacer(Modifier.width(8.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title ?: "", style = MaterialTheme.typography.titleLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            if (onClose != null) {
                IconButton(onClick = { onClose.invoke() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_close))
                }
            }
        }
        // A dialog inside the card closes it through ConditionScaffold.key (ComposeScreenContent kind 2).
        CompositionLocalProvider(ConditionScaffold.key provides Action { onClose?.invoke() ?: Unit }) { content?.invoke(this) }
        // A content card in the step action editor shows the action's own settings under its fields (a home card's
        // priority, an overlay's dismiss and full screen): the sub-editor ContentCards.showContentEditor provides.
        EditorLocals.SUB_EDITOR.current?.let { ComposableHost.call(it, currentComposer, 0) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.weight(1f))
            Button(onClick = { onSave?.invoke() }, enabled = canSave && onSave != null) {
                Text(confirmLabel ?: stringResource(R.string.action_done))
            }
        }
    }
}
