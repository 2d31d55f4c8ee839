@file:JvmName("WidgetPickerKt")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.util.SizeF
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/*
 * The widget picker's setup steps: AddWidgetTask allocates and binds an id, then configureWidget opens the
 * provider's configure activity (its result comes back through WidgetSetupLambda) or goes straight to
 * completeSetup; a failure or a cancel releases the id (resetWidgetSelection / cancelSetup). The other members
 * are what the files call through this file class: kotlinx.serialization's descriptor builders, the
 * SupervisorJob defaults and the settings screen's cached subscription icon.
 */

/** The settings screen's subscription icon, built on first use (SettingsContent). */
@JvmField
var settingsIcon: VectorIcon? = null

/** A fresh SupervisorJob (the default execution context of a request builder). */
fun defaultPlaceholder(): Job = SupervisorJob()

/** A fresh SupervisorJob as a coroutine context (the animation-scale flow's scope: it adds the main dispatcher). */
fun defaultPlaceholder2(): CoroutineContext = SupervisorJob()

/** kotlinx.serialization's buildSerialDescriptor with an empty builder. */
fun createSerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor): SerialDescriptor =
    kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters)

/** kotlinx.serialization's buildSerialDescriptor. */
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<out SerialDescriptor>,
    builder: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }

/**
 * Tells the widget [widgetId] the size it is shown at (dp): [width] x [height] as both its minimum and its
 * maximum, and from API 31 as its one size.
 */
fun updateWidgetSizeOptions(manager: AppWidgetManager, widgetId: Int, width: Int, height: Int) {
    val options = manager.getAppWidgetOptions(widgetId)
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
    if (Build.VERSION.SDK_INT >= 31) {
        options.putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(SizeF(width.toFloat(), height.toFloat())))
    }
    manager.updateAppWidgetOptions(widgetId, options)
}

/**
 * The bound widget [widgetId] is set up: opens the provider's configure activity through [configureLauncher]
 * (WidgetSetupLambda handles its result), or completes the setup at once when the provider has none.
 */
fun configureWidget(
    manager: AppWidgetManager,
    context: Context,
    packageManager: PackageManager,
    label: MutableState2,
    added: MutableState2,
    errorMessage: MutableState2,
    host: AppWidgetHost,
    widgetIdStore: ClockSource,
    configureLauncher: ResultCallback,
    widgetId: Int,
) {
    val configure = manager.getAppWidgetInfo(widgetId)?.configure
    if (configure == null) {
        completeSetup(manager, context, packageManager, label, added, errorMessage, host, widgetIdStore, widgetId)
        return
    }
    val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
        .setComponent(configure)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    try {
        configureLauncher.launch(intent)
    } catch (e: Exception) {
        Log.w("WidgetPicker", "widget configure activity could not be shown", e)
        resetWidgetSelection(host, widgetIdStore, errorMessage, widgetId, context.getString(R.string.widget_add_failed))
    }
}

/**
 * The widget [widgetId] is bound and configured: [label] gets the provider's label, [added] turns true and the
 * error clears. A widget the manager no longer knows is released with the add-failed message.
 */
fun completeSetup(
    manager: AppWidgetManager,
    context: Context,
    packageManager: PackageManager,
    label: MutableState2,
    added: MutableState2,
    errorMessage: MutableState2,
    host: AppWidgetHost,
    widgetIdStore: ClockSource,
    widgetId: Int,
) {
    val info = manager.getAppWidgetInfo(widgetId)
    if (info == null) {
        resetWidgetSelection(host, widgetIdStore, errorMessage, widgetId, context.getString(R.string.widget_add_failed))
        return
    }
    label.value = info.loadLabel(packageManager)
    added.value = true
    errorMessage.value = null
}

/** Releases the widget id [widgetId] (a failing delete is ignored), clears the held id and shows [message]. */
fun resetWidgetSelection(host: AppWidgetHost, widgetIdStore: ClockSource, errorMessage: MutableState2, widgetId: Int, message: String?) {
    try {
        host.deleteAppWidgetId(widgetId)
    } catch (ignored: Throwable) {
    }
    widgetIdStore.setWidgetId(-1)
    errorMessage.value = message
}

/** The configure activity came back without RESULT_OK: the setup is undone as a failed one is. */
fun cancelSetup(host: AppWidgetHost, widgetIdStore: ClockSource, errorMessage: MutableState2, widgetId: Int, message: String?) =
    resetWidgetSelection(host, widgetIdStore, errorMessage, widgetId, message)

/**
 * The widget's size row: [label], the [size] (dp) between a smaller and a larger button ([onSmaller],
 * [onLarger]), then [content] (the widget as it shows at that size).
 */
@Composable
fun WidgetSizeSection(scope: ComposeScope, size: Int, label: String, content: Function2<Any?, Any?, Any?>, onSmaller: Action, onLarger: Action) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, style = MaterialTheme.typography.titleSmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onSmaller.invoke() }) { Text("−") }
            Text("$size dp", style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = { onLarger.invoke() }) { Text("+") }
        }
        content.invoke(Composer.of(currentComposer), 0)
    }
}

/** The widget picker's message (its error) inside the picker's surface (RecordingLambda kind 9). */
@Composable
fun PickerMessage(text: String) {
    Text(text, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
}

/** A choice shown as a chip that is highlighted while selected (ForecastLambda's options); a tap runs onClick. */
@androidx.compose.runtime.Composable
fun HighlightedLabel(option: Any?, selected: Boolean, onClick: Action) {
    androidx.compose.material3.FilterChip(selected, { onClick.invoke() }, { androidx.compose.material3.Text(option.toString()) })
}

/**
 * One row of a list to pick from (a PickerItem: the content pickers' GroupedPicker, Components.optionRow): the icon, the
 * title and the subtitle, or for an item that is not allowed its message, dimmed; a tap runs [action] (the item's own,
 * also for a dimmed one: the gate's action, such as asking for a permission). A [selected] row's title is in the primary colour.
 */
@Composable
fun entry(item: PickerItem, selected: Boolean, action: Action?) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = action != null) { action?.invoke() }.padding(vertical = 8.dp)
            .alpha(if (item.enabled) 1f else 0.6f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (item.icon != null) {
            Icon(realIcon(item.icon), null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(item.title, style = MaterialTheme.typography.bodyLarge, color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified)
            val line = if (item.enabled) item.subtitle else item.message ?: item.subtitle
            if (!line.isNullOrEmpty()) {
                Text(line, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
