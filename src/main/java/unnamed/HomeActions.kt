@file:JvmName("HomeActionsKt")

package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.example.plando.application.PlandoApplication
import com.sepamo.app.R

/**
 * A tapped home item (onItemClick): an app card starts its app (written to the launch history), a
 * website card opens its link, a flashcard its plan's deck review ([onReview]), a mode card the mode
 * ([onMode]), any other card opens its plan in the editor.
 */
fun openHomeItem(context: Context, item: Payload, onEditPlan: (String) -> Unit, onReview: (String) -> Unit = onEditPlan,
    onMode: (ModeContent) -> Unit = {}) {
    when (val content = item.type) {
        is AppReference -> Flows.openApp(context, content.appId)
        is WebsiteLink -> ComposeHelpers.openUrl(context, content)
        is KeyReference -> item.parentId?.let(onReview)
        is ModeContent -> onMode(content)
        else -> item.parentId?.let(onEditPlan)
    }
}


/**
 * A long-pressed home item's menu (onItemLongClick): the first commit's plan actions (ScreenRenderer kind 3: the plan's
 * name, Minimize (with [onMinimize]: the item, or back), Edit (the plan in the editor), Ask the AI (the planner, with
 * [onPrompt]'s prompt about the plan) and Remove (the plan, once confirmed)), then an installed app card's own actions
 * (open, app info, uninstall).
 */
@Composable
fun HomeItemMenu(item: Payload, onDismiss: () -> Unit, onEditPlan: (String) -> Unit, onPrompt: ValueMapper?, onMinimize: ValueMapper? = null) {
    val context = LocalContext.current
    val plans = PlanRepository.plansFlow.collectAsState().value
    val plan = remember(plans, item) { (plans as List<*>).firstOrNull { (it as Plan).planId == item.parentId } as Plan? }
    val removeState = remember { StateFactory.mutableStateOf(false) }
    val confirmRemove = removeState.value == true
    if (confirmRemove && plan != null) {
        AlertDialog(onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.plan_remove_confirm_title, plan.planName)) },
            text = { Text(stringResource(R.string.plan_remove_confirm_body)) },
            confirmButton = {
                // The first commit's plan removal: removes the plan, confirms it with a toast, then closes the menu.
                TextButton({ ActionTask2(plan, context, action(onDismiss), 12.toByte()).invoke() }) { Text(stringResource(R.string.plan_remove)) }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.action_cancel)) } })
        return
    }
    AlertDialog(onDismissRequest = onDismiss,
        title = if (plan == null) { { Text(stringResource(R.string.plan_actions_missing)) } } else null,
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                if (plan != null) {
                    ScreenRenderer(plan, null, action(onDismiss), context, onMinimize?.let { action { it.map(item.id) } }, mapper { onEditPlan(it as String) }, plan.planId, onPrompt,
                        removeState).invoke(this, Composer.of(currentComposer), 0)
                }
                // An installed app's card: the app's own actions (ScreenContentLambda3 kind 7: open, app info, uninstall).
                val apps = InstalledAppsCache.appsFlow.collectAsState().value
                val app = (item.type as? AppReference)?.let { ref -> apps.firstOrNull { it.packageName == ref.appId } }
                if (app != null) {
                    val close = object : ap1 { override fun b(): Any { onDismiss(); return kotlin.Unit } }
                    val open = object : ap1 { override fun b(): Any { Flows.openApp(context, app.packageName); return kotlin.Unit } }
                    ScreenContentLambda3(app, app.icon, close, open, context, 7.toByte()).d(this, Composer.of(currentComposer), 0)
                }
            }
        },
        confirmButton = {})
}

/**
 * The home's widget editor (onEditWidgets): each widget card of the home with its height between a smaller
 * and a larger button (steps of one launcher cell, 70 dp) and the widget at that height; a change is saved
 * to the widget's plan.
 */
@Composable
fun HomeWidgetEditor(widgets: List<*>, onDismiss: () -> Unit) {
    AlertDialog(onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.home_edit_widgets)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (item in widgets.map { it as Payload }) {
                    val widget = item.type as? WidgetState ?: continue
                    val resize = { by: Int ->
                        PlanRepository.INSTANCE.recordChange(item.parentId, item.id, widget, WidgetState(widget.appWidgetId,
                            widget.providerPackage, widget.providerClass, widget.label, widget.widthDp, (widget.heightDp + by).coerceAtLeast(70)))
                    }
                    // The widget at its size in the first commit's preview box (ContentLambda7 kind 0); a widget whose provider is
                    // gone shows its label, as on the home.
                    val context = LocalContext.current
                    val info = remember(widget.appWidgetId) { AppWidgetManager.getInstance(context).getAppWidgetInfo(widget.appWidgetId) }
                    val size = remember(widget.widthDp, widget.heightDp) {
                        MutableState2.mutableStateOf(PreviewSize(widget.widthDp.toFloat(), widget.heightDp.toFloat())) as MutableState2
                    }
                    val fallback: @Composable () -> Unit = { widgetContent(widget) }
                    @Suppress("UNCHECKED_CAST")
                    val content = if (info == null) fallback as Function2<Any?, Any?, Any?>
                        else ContentLambda7(size, context.applicationContext as PlandoApplication, context, widget.appWidgetId, info) as Function2<Any?, Any?, Any?>
                    WidgetSizeSection(ComposeScope.of(null), widget.heightDp, RuleHelpers.ruleDisplayName(widget),
                        content, action { resize(-70) }, action { resize(70) })
                }
            }
        },
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.action_done)) } })
}

/**
 * Type-to-search on the home: while the home or the search shows, KeyInputHandler takes the typed keys (MainActivity
 * hands them on); the first text opens the search ([onSearch]), whose query takes the keys (SearchEffects.VoiceSubmitEffect).
 * Leaving both resets the handler (ResetTask kind 1, as FunctionSwitch kind 2 hands it to its effect).
 */
@Composable
fun TypeToSearch(onSearch: (String) -> Unit) {
    DisposableEffect(Unit) {
        KeyInputHandler.enabled = true
        ResetTask(1.toByte())
    }
    val typed = KeyInputHandler.keyInputFlow.collectAsState().value as String?
    LaunchedEffect(typed) {
        if (!typed.isNullOrEmpty()) onSearch(typed)
    }
}

/** The home's notification list (onOpenNotifications): the system's notification shade, pulled down. */
fun openNotificationShade(context: Context) {
    runCatching {
        val statusBar = context.getSystemService("statusbar")
        statusBar!!.javaClass.getMethod("expandNotificationsPanel").invoke(statusBar)
    }.onFailure { android.util.Log.w("Home", "notification shade", it) }
}
