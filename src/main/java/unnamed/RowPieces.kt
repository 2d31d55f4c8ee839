package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/* Rows written from their calls: ContentLambda4's service toggle row and action list, ListItemRenderer's item row. */

/** The services ContentLambda4 lists (its row is the sync's). */
enum class ServiceType { Sync }

/** A service's state in its row: idle, or busy with an action (DateSelectAction kind 15 sets it). */
enum class ServiceStatus { Idle, Busy }

/** PlannerUtils.ServiceToggleRow: the service's name with its count, a spinner while busy, else its switch (on when enabled). */
@Composable
fun ServiceToggleRow(type: ServiceType, status: ServiceStatus?, count: Int, enabled: Boolean) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("${type.name} ($count)", Modifier.weight(1f))
        if (status == ServiceStatus.Busy) CircularProgressIndicator() else Switch(enabled, null)
    }
}

/** Util.actionList: one button a bucket, showing its count; a tap hands the bucket and its count to onAction. */
@Composable
fun ActionList(actions: Map<*, *>, onAction: Function2<Any?, Any?, Any?>, modifier: Modifier) {
    Column(modifier) {
        for ((bucket, count) in actions) TextButton({ onAction.invoke(bucket, count) }) { Text("$bucket: $count") }
    }
}

/** UndispatchedLauncher.renderRow (ListItemRenderer): an item's title; a tap opens it, a long press goes to onLongClick, with rename, move up and remove. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PayloadRow(item: ChatPayload, onOpen: Action, onRename: Action, onRemove: Action, onMove: Action, onLongClick: ValueMapper) {
    Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick.map(item.id) }) { onOpen.invoke() },
        verticalAlignment = Alignment.CenterVertically) {
        Text(item.title, Modifier.weight(1f))
        IconButton({ onRename.invoke() }) { Icon(Icons.Filled.Edit, stringResource(R.string.action_edit)) }
        IconButton({ onMove.invoke() }) { Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.action_move_up)) }
        IconButton({ onRemove.invoke() }) { Icon(Icons.Filled.Delete, stringResource(R.string.action_remove)) }
    }
}
