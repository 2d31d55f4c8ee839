@file:JvmName("PlannerSlots")

package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * The slots of PlannerPanel.ComposerPanel's scaffold (SectionLambda kind 1, ZoneLambda, AdLambda hand on to these).
 */

/** ComposerPanel's scaffold: top bar, bottom bar, the background colour, the content insets and the body ((PaddingValues) -> Unit). */
@Suppress("UNCHECKED_CAST")
@Composable
fun plannerScaffold(topBar: Any, bottomBar: Any, containerColor: Long, insets: WindowInsets, content: Any) {
    Scaffold(topBar = topBar as @Composable () -> Unit, bottomBar = bottomBar as @Composable () -> Unit,
        containerColor = Color(containerColor.toULong()), contentWindowInsets = insets,
        content = content as @Composable (PaddingValues) -> Unit)
}

/** The top bar: back, and the conversation history and planner settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun plannerTopBar(onBack: ActionCallback, onHistory: ActionCallback, onSettings: ActionCallback) {
    TopAppBar(title = {}, navigationIcon = {
        IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
    }, actions = {
        IconButton(onClick = { onHistory.invoke() }) { Icon(Icons.Filled.History, stringResource(R.string.history_title)) }
        IconButton(onClick = { onSettings.invoke() }) { Icon(Icons.Filled.Settings, null) }
    })
}

/** The bottom bar: attach an image, the draft, send (while the planner may be used, is online and not busy). */
@Composable
fun plannerInputBar(enabled: Boolean, busy: Boolean, text: String, images: List<*>, onAttachImage: ActionCallback, state: ComposerState) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(8.dp)) {
        if (images.isNotEmpty()) {
            Text(stringResource(R.string.planner_cd_attached_image) + " (" + images.size + ")", style = MaterialTheme.typography.labelMedium)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onAttachImage.invoke() }, enabled = enabled) {
                Icon(Icons.Filled.AddPhotoAlternate, stringResource(R.string.planner_cd_attached_image))
            }
            OutlinedTextField(text, { state.composerText.value = it }, Modifier.weight(1f), enabled = enabled)
            IconButton(onClick = { state.send(text.trim(), images) }, enabled = enabled && !busy && (text.isNotBlank() || images.isNotEmpty())) {
                Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.planner_cd_send))
            }
        }
    }
}

/** The body: the conversation (or, while empty, what the planner is for), then the answer as it streams. */
@Composable
fun plannerConversation(padding: PaddingValues, messages: List<*>, thinking: Boolean, streamingText: String?, listState: LazyListState) {
    if (messages.isEmpty() && !thinking) {
        Column(Modifier.fillMaxSize().padding(padding).padding(24.dp), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.planner_empty_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.planner_empty_subtitle), Modifier.padding(top = 6.dp), style = MaterialTheme.typography.bodyMedium)
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(padding), listState, PaddingValues(20.dp, 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items(messages) { message ->
            val text = when (message) {
                is FromUser -> message.text
                is AiResponse -> message.text
                is FromError -> message.text
                else -> null
            }
            if (text != null) Text(text, color = if (message is FromError) MaterialTheme.colorScheme.error else Color.Unspecified)
        }
        if (thinking) {
            item { Text(if (streamingText.isNullOrEmpty()) stringResource(R.string.planner_thinking) else streamingText) }
        }
    }
}
