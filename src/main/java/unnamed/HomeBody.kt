@file:JvmName("HomeBodyKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatteryAlert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The home scaffold's content: the time-of-day gradient, the top bar (planner, search bar with the
 * settings action, all apps), the update pill, the battery and storage notices, the account-issues card, and the items (or the
 * empty or onboarding state while there are none).
 */
@Composable
fun HomeBody(body: HomeContentBody, padding: PaddingValues) {
    val gradient = body.gradient as? Brush
    Box(if (gradient != null) Modifier.fillMaxSize().background(gradient) else Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            HomeComponentsKt.HomeScreen(body.onOpenPlanner, body.onOpenSearch, body.onOpenSettings, body.onOpenAllApps, Composer.of(currentComposer), 0)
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
            if (body.issueCount > 0) {
                HomeComponentsKt.HomeCard(body.issueCount, body.onFixAccounts, body.onOpenAccounts, UiModifiers.wrap<ComposeModifier>(notice), Composer.of(currentComposer), 0)
            }
            if (body.pinnedItems.isEmpty() && body.featuredItems.isEmpty() && body.restItems.isEmpty()) {
                HomeComponentsKt.EmptyState(body.showOnboarding, body.onStartOnboarding, Composer.of(currentComposer), 0)
            } else {
                // Pinned, then featured items, then the rows: one per kind's group, one per priority item.
                val items = body.pinnedItems + body.featuredItems + body.rows.flatMap { if (it is GroupRow) it.items else listOf((it as SingleRow).item) }
                LazyColumn(Modifier.fillMaxSize(), state = body.listState as LazyListState) {
                    items(items) { item ->
                        Card(notice.combinedClickable(onLongClick = { body.onItemLongClick.map(item) }) { body.onItemClick.map(item) }) {
                            Text(RuleHelpers.ruleDisplayName((item as Payload).type as ContentBase), Modifier.padding(16.dp))
                        }
                    }
                }
            }
        }
    }
}

private fun callback(action: Action) = object : ActionCallback {
    override fun invoke(): Any? = action.invoke()
}
