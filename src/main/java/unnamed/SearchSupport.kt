package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.foundation.clickable
import kotlinx.coroutines.flow.StateFlow
import com.sepamo.app.R

/*
 * The search screen's helpers under the names SearchComposables.kt calls them by: layout and click modifiers, the
 * installed apps by package, the app row's actions, the AI disclosure dialog and the voice input's usage checks.
 */

@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
}

/** A Spacer (FrameSender's) and material3's Scaffold with a top bar and a content slot. */
object Misc {
    @JvmStatic
    fun spacer(composer: Any?, modifier: Modifier) = FrameSender.spacer(composer, modifier)

    /** [topBar] and [content] are composable lambdas (Function2 / Function3 of the padding); a [contentColor] of 0 follows the container. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                 floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets,
                 content: Any?, composer: Any?, changed: Int, defaults: Int) = compose(composer) {
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { (topBar as Function2<Any?, Any?, Any?>?)?.invoke(androidx.compose.runtime.currentComposer, 0) },
            containerColor = Color(containerColor.toULong()),
            contentColor = if (contentColor == 0L) contentColorFor(Color(containerColor.toULong())) else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets,
        ) { padding: PaddingValues ->
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(padding, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** foundation's click modifiers: a click with a long press, and a plain click (ClickModifiers). */
object Clicks {
    @JvmStatic
    fun longClickable(modifier: Modifier, onLongClick: Action, onClick: Action): Modifier =
        modifier.combinedClickable(onLongClick = { onLongClick.invoke() }, onClick = { onClick.invoke() })

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Action, defaults: Int): Modifier =
        modifier.clickable(onClick = { onClick.invoke() })
}

/** The installed launcher apps by package name (InstalledAppsCache's list). */
class AppRegistry private constructor() {
    class Snapshot(@JvmField val entries: LinkedHashMap<String, AppEntry>)

    fun snapshot(): Snapshot =
        Snapshot(LinkedHashMap<String, AppEntry>().apply { InstalledAppsCache.getApps().primary.forEach { put(it.packageName, it) } })

    companion object {
        @JvmField
        val instance = AppRegistry()
    }
}

private fun appInfoIntent(packageName: String) =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

private fun uninstallIntent(packageName: String) =
    Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Kind 1: an app row's accessibility actions, App info and Uninstall. */
class SemanticsActionsLambda(private val settingsLabel: String, private val details: AppEntry, private val uninstallLabel: String,
                             private val context: Context, private val kind: Byte) : ValueMapper {
    override fun map(value: Any?): Any {
        (value as SemanticsPropertyReceiver).customActions = listOf(
            CustomAccessibilityAction(settingsLabel) { context.startActivity(appInfoIntent(details.packageName)); true },
            CustomAccessibilityAction(uninstallLabel) { context.startActivity(uninstallIntent(details.packageName)); true },
        )
        return kotlin.Unit
    }
}

/** The sheet a long press on an app row opens: open the app, its system page, or uninstall it (system apps can't be). */
object AppActionsSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun sheet(details: AppEntry, onDismiss: Action, onLaunch: Action, composer: Any?, changed: Int) = compose(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
            Column {
                Text(details.label, Modifier.then(Modifier))
                ListItem(headlineContent = { Text(stringResource(R.string.app_actions_open)) },
                    supportingContent = { Text(stringResource(R.string.app_actions_open_desc)) },
                    modifier = Modifier.clickable { onDismiss.invoke(); onLaunch.invoke() })
                ListItem(headlineContent = { Text(stringResource(R.string.home_app_info)) },
                    supportingContent = { Text(stringResource(R.string.app_actions_info_desc)) },
                    modifier = Modifier.clickable { onDismiss.invoke(); context.startActivity(appInfoIntent(details.packageName)) })
                ListItem(headlineContent = { Text(stringResource(R.string.do_uninstall)) },
                    supportingContent = { Text(stringResource(if (details.enabled) R.string.app_actions_uninstall_desc else R.string.app_actions_uninstall_blocked)) },
                    modifier = Modifier.clickable(enabled = details.enabled) {
                        onDismiss.invoke(); context.startActivity(uninstallIntent(details.packageName))
                    })
            }
        }
    }
}

/** The uses the AI usage gate counts. */
enum class UsageKind { VOICE }

/** Voice input is an AI use: refused while the AI allowance or the free trial is used up (UsageInfo). */
object UsageGate {
    @JvmStatic
    fun tryAcquire(kind: UsageKind): Boolean = UsageInfo.current.value.tier != Severity.LIMITED
}

/** The tier voice input needs: the planner chat's (BASIC). */
object RequiredTiers {
    @JvmField
    val voice: AccountTier = AccountTier.BASIC
}

/** The account's tier (TierState). */
object Subscription {
    @JvmStatic
    fun currentTier(): AccountTier = TierState.current()
}

/** The free AI trial's usage (TrialLimiter), read as a TrialInfo (UsageState). */
object Trials {
    @JvmField
    val state: StateFlow<*> = TrialLimiter.usage as StateFlow<*>
}

/** A trial is active while the server has reported it and its uses are not used up. */
fun UsageState.isActive(): Boolean = known && !isExhausted()

/**
 * Kind 3: a search section's item key (SearchComposables.addItemsSection): the result's id, a command's id or a
 * contact's id, so a row keeps its state while the results change around it; else the item's position.
 */
class ListLambda(private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (val item = items[index as Int]) {
        is SearchResult -> item.id ?: index
        is CommandItem -> "command:" + item.id
        is ContactContent -> "contact:" + (item.contactId ?: item.contactUri ?: index)
        else -> index
    }
}

/** The search field's focus request (ResetAndRefreshCoroutine: without a voice start, the field gets the focus). */
object CacheCleaner {
    @JvmStatic
    fun clear(focus: androidx.compose.ui.focus.FocusRequester) {
        focus.requestFocus()
    }
}
