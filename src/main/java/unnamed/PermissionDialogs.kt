/*
 * Composables that PermissionScreen's dialogs are built from: an AlertDialog whose slots arrive
 * untyped and are cast back to composable lambdas, and a text button labelled by a string resource
 * id.
 */
@file:JvmName("PermissionDialogsKt")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** material3's AlertDialog with the slots PermissionScreen's dialogs fill (each slot a composable lambda). */
@Suppress("UNCHECKED_CAST")
@Composable
fun PermissionAlert(onDismiss: Action, confirm: Any, dismiss: Any?, title: Any?, text: Any?) {
    // The casts are unchecked. confirm must be given, while dismiss, title and text may be null
    // and then leave their slots empty.
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = confirm as @Composable () -> Unit,
        dismissButton = dismiss as (@Composable () -> Unit)?,
        title = title as (@Composable () -> Unit)?,
        text = text as (@Composable () -> Unit)?,
    )
}

/** A dialog's text button. */
@Composable
fun PermissionButton(label: Int, onClick: Action) {
    TextButton(onClick = { onClick.invoke() }) { Text(stringResource(label)) }
}
