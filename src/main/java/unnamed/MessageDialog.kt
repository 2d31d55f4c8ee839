/*
 * Shows text in a Material3 AlertDialog with one close button; the static show adapts a Java
 * ActionCallback to the lambda-taking invoke.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/** A message in a dialog whose one button (and a tap outside) dismisses it. */
object MessageDialog {
    @JvmStatic
    @Composable
    fun show(text: String, onDismiss: ActionCallback) {
        invoke(text) { onDismiss.invoke() }
    }

    @Composable
    operator fun invoke(message: String, onDismiss: () -> Unit) {
        // The one onDismiss serves both the outside-tap dismiss request and the close button, so
        // either path runs the same callback.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_close)) } },
            text = { Text(message) },
        )
    }
}
