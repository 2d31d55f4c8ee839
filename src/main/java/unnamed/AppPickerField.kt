@file:JvmName("AppPickerField")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app picker of the usage and unused-app forms (GeofenceTransitions.packageField, mf.appPicker,
 * ArrayUtil.packageSelector): a button with the picked app's label (its package name while the list
 * loads, the "App" label when none is picked) that opens the installed apps (InstalledAppsCache);
 * picking one hands its package name to onPick. The callers pass null and 0 for the last two values,
 * which the picker does not read.
 */
@Composable
fun AppPicker(packageName: String?, onPick: Function1<Any?, Any?>, extra: Any?, width: Float) {
    val apps by InstalledAppsCache.appsFlow.collectAsState()
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { InstalledAppsCache.getApps() } }
    var open by remember { mutableStateOf(false) }
    val label = packageName?.let { pkg -> apps.firstOrNull { it.packageName == pkg }?.label ?: pkg }
    Box {
        OutlinedButton(onClick = { open = true }, modifier = Modifier.fillMaxWidth()) {
            Text(label ?: stringResource(R.string.ausage_package))
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            apps.forEach { app ->
                DropdownMenuItem(text = { Text(app.label) }, onClick = {
                    open = false
                    onPick(app.packageName)
                })
            }
        }
    }
}
