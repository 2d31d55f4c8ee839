@file:JvmName("HomeBodyKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Velocity
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryAlert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The home scaffold's content: the time-of-day gradient, the top bar (planner, search bar with its
 * mic, all apps), settings at the bottom end, the update pill, the battery and storage notices, the permissions card, the pending message, the apps last
 * opened, and the items (or the empty or onboarding state while there are none).
 */
@Composable
fun HomeBody(body: HomeContentBody, padding: PaddingValues) {
    val gradient = body.gradient as? Brush
    Box(if (gradient != null) Modifier.fillMaxSize().background(gradient) else Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The search bar's trailing button is its mic (ComposeLambda4 variant 2): it opens the search listening.
            val search = viewModel<SearchViewModel>()
            val voice = remember(body.onOpenSearch) { action { search.openByVoice = true; body.onOpenSearch.invoke() } }
            HomeComponentsKt.HomeScreen(body.onOpenPlanner, body.onOpenSearch, voice, body.onOpenAllApps, Composer.of(currentComposer), 0)
            val notice = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            val update = body.updateNotice
            if (update.visible) {
                HomeComponentsKt.UpdatePill(callback(update.action), callback(update.dismiss), UiModifiers.wrap<ComposeModifier>(notice), Composer.of(currentComposer), 0)
            }
            val battery = body.batteryNotice
            if (battery.visible) {
                HomeComponentsKt.ActionBanner(IconResource.of(Icons.Filled.BatteryAlert), stringResource(R.string.home_battery_notice),
                    stringResource(R.string.home_battery_allow), stringResource(R.string.home_update_dismiss), callback(battery.action),
                    callback(battery.dismiss), UiModifiers.wrap<ComposeModifier>(notice), Composer.of(currentComposer), 0)
            }
            // A store whose last write failed (kept in memory only) or that could not be read at start.
            val storage = UnreadableStores.state.collectAsState().value
            if (storage.memoryOnlyKeys.isNotEmpty() || storage.unreadableKeys.isNotEmpty()) {
                HomeComponentsKt.ShimmerBackground(storage.memoryOnlyKeys.isNotEmpty(), UiModifiers.wrap<ComposeModifier>(notice), Composer.of(currentComposer), 0)
            }
            // The permissions card's Dismiss hides it until the count of plans that need permissions changes.
            val issuesDismissed = remember(body.issueCount) { mutableStateOf(false) }
            if (body.issueCount > 0 && !issuesDismissed.value) {
                HomeComponentsKt.HomeCard(body.issueCount, body.onFixAccounts, action { issuesDismissed.value = true }, UiModifiers.wrap<ComposeModifier>(notice), Composer.of(currentComposer), 0)
            }
            // The pending message (MessageCenter) as an InfoBanner; a tap opens it in HomeContent's MessageDialog.
            (body.messageState.value as Message?)?.let {
                HomeComponentsKt.InfoBanner(InfoMessage(it.text), UiModifiers.wrap<ComposeModifier>(notice.clickable { body.dialogVisible.value = true }), Composer.of(currentComposer), 0)
            }
            // The session the server ended (SwitchingCallback kind 11, or saved before this start), while signed out: the
            // signed-out pill with its account's email, Open settings, and (the plans removed) Sign in in place of its dismiss,
            // which forgets the saved session too.
            val ended = SyncManager.endedSessionState.collectAsState().value
            if (ended != null && SessionManager.authStateFlow.collectAsState().value is AuthStateSignedOut) {
                SignedOutNotice.NoticeBanner(ended.email.orEmpty(), !ended.plansKept, body.onOpenSettings, body.onOpenAccounts,
                    action { SyncManager.endedSessionState.value = null; SyncPrefs.setEndedSessionEmail(null) }, UiModifiers.wrap<ComposeModifier>(notice), Composer.of(currentComposer), 0)
            }
            val context = LocalContext.current
            // The apps last opened (the launch history), newest first.
            val launches = AppLaunchRepository.launches.collectAsState().value
            val recent = remember(launches) { launches.values.sortedByDescending { it.lastLaunchedAtMillis }.take(4).map { it.packageName } }
            // A pull down past the top of the list opens the notifications.
            // The single-task cards' Done and Remove, each waiting out its undo countdown here (DeferredUpdate).
            val deferred = remember { StateStore() }
            val pullDown = remember(body.onOpenNotifications) { NotificationPull(48.dp.value * context.resources.displayMetrics.density, body.onOpenNotifications) }
            LazyColumn(Modifier.fillMaxSize().nestedScroll(pullDown), state = body.listState as LazyListState) {
                if (recent.isNotEmpty()) {
                    item { Text(stringResource(R.string.home_recent_apps), notice, style = MaterialTheme.typography.labelLarge) }
                    items(recent) { app -> appContent(app, action { Flows.openApp(context, app) }, notice) }
                }
                if (body.pinnedItems.isEmpty() && body.featuredItems.isEmpty() && body.restItems.isEmpty()) {
                    item { HomeComponentsKt.EmptyState(body.showOnboarding, body.onStartOnboarding, Composer.of(currentComposer), 0) }
                }
                // Pinned (app and website tiles, mode buttons), then featured items (widgets, with their editor), then the
                // rows: one per kind's group, one per priority item.
                items(body.pinnedItems) { HomeItem(it as Payload, body, notice, deferred) }
                if (body.featuredItems.isNotEmpty()) {
                    item {
                        Row(notice, horizontalArrangement = Arrangement.End) {
                            TextButton({ body.onEditWidgets.invoke() }) { Text(stringResource(R.string.home_edit_widgets)) }
                        }
                    }
                }
                items(body.featuredItems) { HomeItem(it as Payload, body, notice, deferred) }
                items(body.rows.flatMap { if (it is GroupRow) it.items else listOf((it as SingleRow).item) }) { HomeItem(it as Payload, body, notice, deferred) }
            }
        }
        // Settings, at the home's bottom end.
        IconButton({ body.onOpenSettings.invoke() }, Modifier.align(Alignment.BottomEnd).padding(padding)) {
            Icon(Icons.Filled.Settings, stringResource(R.string.settings_title))
        }
    }
}

/**
 * One home item: an app card as the app (icon and label), a widget as the widget, a flashcard as its row (a tap
 * reviews its deck), any other as its card's display (ContentCardDispatch.DispatchNodeContent) whose edits go to the
 * item's plan (ContentEditHandler) and whose own action opens the item; a tap and a long press go to the home's callbacks.
 */
@Composable
private fun HomeItem(item: Payload, body: HomeContentBody, modifier: Modifier, deferred: StateStore) {
    val content = item.type as ContentBase
    val open = remember(item, body.onItemClick) { action { body.onItemClick.map(item) } }
    if (content is AppReference) {
        appContent(content.appId, open, modifier, action { body.onItemLongClick.map(item) })
        return
    }
    // A minimized item (its menu's Minimize, ActionDispatcher2 kind 13) shows folded to its item row, until Minimize again.
    val minimized = item.id in MinimizedStore.state.collectAsState().value
    Card(modifier.combinedClickable(onLongClick = { body.onItemLongClick.map(item) }) { body.onItemClick.map(item) }) {
        if (content is KeyReference || minimized) Box(Modifier.padding(16.dp)) { ItemRow(content) }
        else if (content is WidgetState) Box(Modifier.padding(horizontal = 16.dp)) { widgetContent(content) }
        else Box(Modifier.padding(16.dp)) { ItemCard(item, content, open, deferred) }
    }
}

/** A flashcard or minimized item as the first commit's item row (ComposeUiUtils.toItemRow: its icon and its prompt or title). */
@Composable
private fun ItemRow(content: ContentBase) {
    val composer = Composer.of(currentComposer)
    ComposeUiUtils.LabelRow(ComposeUiUtils.toItemRow(content, composer), composer, 0)
}

/**
 * A home item's card display: the handlers its type reads (a task's Done, Remove and their undo, checklist ticks, items and
 * clear-done, task list items, done box and clear-done, note, log, session length and its start, stop and start again),
 * the rest left out. Each change is
 * recorded to the item's plan through PlanRepository's method for that card (the done box through updateEntryStep).
 */
@Composable
internal fun ItemCard(item: Payload, content: ContentBase, open: ActionCallback, deferred: StateStore) {
    val edit = remember(item) { (0..5).map { ContentEditHandler(content, item, it.toByte()) } }
    val tick = remember(item) { ChecklistTickHandler(content, item) }
    val spot = remember(item) { Holder.ofItem(item) }
    val plans = PlanRepository.INSTANCE
    val uncheck = remember(item) { action { if (content is ChecklistContent) plans.recordSettingChange(item.parentId, item.id, content, content.uncheckAll()) } }
    val done = remember(item) { mapper { PlanRepository.updateEntryStep(item.parentId, item.id, it as String, OutcomeKind.DONE) } }
    val clearDone = remember(item) {
        action { if (content is TaskListContent) plans.recordListChange(item.parentId, item.id, content, TaskListContent.copy(content, null, listOf<Any>(), null, 10)) }
    }
    // A session starts (or starts again) now with no end; stop records its end now and logs its minutes to its log card.
    val start = remember(item) {
        action { if (content is SessionContent) plans.recordNoteChange(item.parentId, item.id, content, SessionContent.`copy$default`(content, null, System.currentTimeMillis(), null, null, null, 50)) }
    }
    val stop = remember(item) {
        action {
            if (content is SessionContent) {
                val now = System.currentTimeMillis()
                val stopped = SessionContent.`copy$default`(content, null, null, now, null, null, 54)
                plans.recordNoteChange(item.parentId, item.id, content, stopped)
                reportElapsedTime(stopped, now)
            }
        }
    }
    // A task's Done and Remove show an undo bar for their countdown (held while the bar has focus); undo, or the end of
    // the countdown once the tap has run, clears the card's key.
    val key = "home:" + item.id
    val clearKey = remember(item) { action { PrefsWriter(deferred, "home", 0.toByte()).map(item.id) } }
    val taskDone = remember(item) { DeferredUpdate(deferred, key, item, content, clearKey, 0.toByte()) }
    val taskRemove = remember(item) { DeferredUpdate(deferred, key, item, content, clearKey, 1.toByte()) }
    val hold = remember(item) { PrefsWriter(deferred, key, 1.toByte()) }
    val pending = PrefsWriter(deferred, "home", 2.toByte()).map(item.id) as NodeAction?
    val seconds = PrefsWriter(deferred, "home", 3.toByte()).map(item.id) as Int?
    // An Add card's line goes where it is aimed (the first commit's capture, ComposeLambda4 variant 12): into a card, named
    // in its field, or to a reminder plan, a calendar event, a timer or an alarm.
    val addTo = (content as? AddContentRequest)?.takeIf { it.target == ReminderType.CARD }?.targetActionId
    val context = LocalContext.current
    val request = remember(item) { (content as? AddContentRequest)?.let { ComposeLambda4(context, it, 12.toByte()) } }
    // A website card's tap opens its link itself (OpenContentHandler kind 1), then runs this action: not the item's open, which opened it twice.
    val onContent = remember(item) { if (content is WebsiteLink) action {} else open }
    ContentCardDispatch.DispatchNodeContent(content, context, mapper {}, pending, seconds, taskDone, taskRemove, clearKey, onContent, hold,
        tick, uncheck, edit[0], edit[1], edit[2], done, null, null, null, null, clearDone, null, edit[3], spot, edit[4], null, start, stop, start,
        edit[5], addTo?.let { InlineCalculator.findEntry(it)?.title }, request, false, open, false, Composer.of(currentComposer), 0, 0, 0, 1 shl 21, 0)
}

/** Counts a downward drag the list could not scroll (it is at its top); past [threshold] it runs [onPull] once a drag. */
private class NotificationPull(val threshold: Float, val onPull: ActionCallback) : NestedScrollConnection {
    var pulled = 0f

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput && available.y > 0f) {
            pulled += available.y
            if (pulled >= threshold) {
                pulled = Float.NEGATIVE_INFINITY
                onPull.invoke()
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        pulled = 0f
        return Velocity.Zero
    }
}

private fun callback(action: Action) = object : ActionCallback {
    override fun invoke(): Any? = action.invoke()
}
