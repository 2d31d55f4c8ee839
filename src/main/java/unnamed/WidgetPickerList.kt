package unnamed

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The widget picker's list: one WidgetListItem per entry (WidgetPanelContent), tapping one adds it (AddWidgetTask). */
@Composable
fun WidgetPickerList(
    entries: List<*>,
    scope: ComposeScope,
    host: AppWidgetHost,
    widgetIdStore: ClockSource,
    errorMessage: MutableState2,
    context: Context,
    manager: AppWidgetManager,
    label: MutableState2,
    packageManager: PackageManager,
    added: MutableState2,
    configureLauncher: ResultCallback,
    bindLauncher: ResultCallback,
) {
    LazyColumn(Modifier.fillMaxWidth()) {
        WidgetPanelContent(entries, scope, host, widgetIdStore, errorMessage, context, manager, label, packageManager, added, configureLauncher, bindLauncher)
            .map(this)
    }
}

