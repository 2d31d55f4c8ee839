@file:JvmName("PlannerSlots")

package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * The slots of PlannerPanel.ComposerPanel's scaffold: the scaffold itself, the pieces of the top bar (PlannerPanel.OptionsMenu),
 * of the bottom bar (PlannerPanel.VoiceInputBar's surface) and of the body (PlannerPanel.ResultsList / EmptyState).
 */

/** ComposerPanel's (and ActionRow's) scaffold: top bar, bottom bar, the background colour, the content insets and the body ((PaddingValues) -> Unit). */
@Suppress("UNCHECKED_CAST")
@Composable
fun plannerScaffold(topBar: Any, bottomBar: Any?, containerColor: Long, insets: WindowInsets, content: Any) {
    // PlannerComponents.ActionRow's scaffold has no bottom bar.
    val bottom: @Composable () -> Unit = (bottomBar as (@Composable () -> Unit)?) ?: {}
    Scaffold(topBar = topBar as @Composable () -> Unit, bottomBar = bottom,
        containerColor = Color(containerColor.toULong()), contentWindowInsets = insets,
        content = content as @Composable (PaddingValues) -> Unit)
}

/** OptionsMenu's title (TextContentLambda kind 11): the planner's name in the bar's title style. */
@Composable
fun plannerTitle(style: TextStyle2) {
    Text(stringResource(R.string.search_section_planner), style = style.real)
}

/** OptionsMenu's (and ActionRow's) navigation icon: back. */
@Composable
fun plannerBackIcon(onBack: Action) {
    IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
}

/** OptionsMenu's actions: the conversation history, a new conversation (none in ActionRow's bar) and the planner settings. */
@Composable
fun plannerTopActions(onHistory: Action, onReset: Action?, onSettings: Action) {
    IconButton(onClick = { onHistory.invoke() }) { Icon(Icons.Filled.History, stringResource(R.string.history_title)) }
    if (onReset != null) IconButton(onClick = { onReset.invoke() }) { Icon(Icons.Filled.Add, null) }
    IconButton(onClick = { onSettings.invoke() }) { Icon(Icons.Filled.Settings, stringResource(R.string.settings_title)) }
}

/**
 * The planner input bar's surface content (ChoiceItemLambda2): the draft's images (each removable), then attach (a menu:
 * choose a photo, take a photo; only while photos may go to the AI), the draft (it shows the transcript while recording),
 * the microphone (only while voice may go to the AI) and send.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun plannerInputContent(bar: ChoiceItemLambda2) {
    val images = bar.images as List<Any?>
    val editable = !bar.busy && !bar.recording && !bar.transcribing
    Column(Modifier.fillMaxWidth().padding(4.dp)) {
        if (images.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                images.forEach { uri ->
                    AssistChip(onClick = { bar.onImagesChange.map(images - uri) }, label = { Text(stringResource(R.string.planner_cd_attached_image)) },
                        trailingIcon = { Icon(Icons.Filled.Close, null) })
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (bar.photosAllowed) {
                Box {
                    IconButton(onClick = { bar.attachMenuOpen.value = true }, enabled = editable) {
                        Icon(Icons.Filled.AddPhotoAlternate, stringResource(R.string.planner_cd_attached_image))
                    }
                    DropdownMenu(expanded = bar.attachMenuOpen.value == true, onDismissRequest = { bar.attachMenuOpen.value = false }) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.planner_attach_gallery)) }, leadingIcon = { Icon(Icons.Filled.PhotoLibrary, null) }, onClick = {
                            bar.attachMenuOpen.value = false
                            bar.pickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        })
                        DropdownMenuItem(text = { Text(stringResource(R.string.planner_attach_camera)) }, leadingIcon = { Icon(Icons.Filled.PhotoCamera, null) }, onClick = {
                            bar.attachMenuOpen.value = false
                            bar.onCapture.invoke()
                        })
                    }
                }
            }
            OutlinedTextField(bar.shownText, { bar.onTextChange.map(it) }, Modifier.weight(1f), enabled = editable)
            if (bar.voiceAllowed) {
                IconButton(onClick = { bar.onMicClick.invoke() }, enabled = !bar.busy && !bar.transcribing) {
                    if (bar.recording) Icon(Icons.Filled.Stop, stringResource(R.string.planner_cd_stop_recording))
                    else Icon(Icons.Filled.Mic, stringResource(R.string.planner_cd_voice_input))
                }
            }
            IconButton(onClick = { bar.onSend.invoke(bar.text.trim(), images) }, enabled = bar.canSend) {
                Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.planner_cd_send))
            }
        }
    }
}

/** ResultsList's list (PlanUiHelpers.lazyColumn, excluded): a LazyColumn whose rows the content block (ConditionalLoadingContent) adds. */
@Composable
fun plannerLazyColumn(modifier: Modifier, state: LazyListState, padding: PaddingValues, spacing: Arrangement.Vertical, content: ValueMapper) {
    LazyColumn(modifier, state, padding, verticalArrangement = spacing) { content.map(this) }
}

/**
 * PlannerComponents.SummaryCard's content (ContentLambda2 over the running turn's PlannerState): the turn's tool steps (a
 * spinner on the one that runs), then "Thinking…".
 */
@Composable
fun plannerSummary(state: PlannerState) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (entry in state.items) PlannerComponents.ItemLine(entry as ToolEntry, Composer.of(currentComposer), 0)
        PlannerComponents.ThinkingRow(0, Composer.of(currentComposer))
    }
}

/** TextKt.text: a material3 Text in the given colour, alignment (TextAlign value, 0 = none), style and line limit (0 = none). */
@Composable
fun plannerText(text: String, modifier: Modifier?, color: Long, align: Int, style: TextStyle2?, maxLines: Int) {
    Text(text, UiModifiers.unwrap(modifier) ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        textAlign = if (align == 0) null else androidx.compose.ui.text.style.TextAlign.values().first { it.hashCode() == align },
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style?.real ?: androidx.compose.ui.text.TextStyle.Default)
}

/** IconLabelRow's surface content (IconLabelLambda kind 0): the example's icon, then its label. */
@Composable
fun plannerIconLabel(icon: Any?, label: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (icon is ImageVector) Icon(icon.real, null, tint = MaterialTheme.colorScheme.primary)
        Text(label, style = MaterialTheme.typography.bodyLarge)
    }
}

/** EmptyState's text buttons (ComposeDefaults.textButton): a material3 TextButton with the given label content. */
@Composable
fun plannerTextButton(onClick: ActionCallback, content: Any?) {
    androidx.compose.material3.TextButton(onClick = { onClick.invoke() }) { ComposableHost.call(content, currentComposer, 0) }
}

/** LambdaHolder.expandIcon: the examples' shuffle icon. */
@Composable
fun plannerShuffleIcon() {
    Icon(Icons.Filled.Refresh, null)
}

/** LambdaHolder.showMoreLabel: the examples' "Show more" label. */
@Composable
fun plannerShowMoreLabel() {
    Text(stringResource(R.string.planner_show_more))
}

/** The conversation's new-conversation button (PlannerScreens.newConversationButton, above the conversation). */
@Composable
fun plannerNewConversationButton(onClick: Action, modifier: Modifier) {
    TextButton(onClick = { onClick.invoke() }, modifier = modifier) {
        Icon(Icons.Filled.Add, null)
        Text(stringResource(R.string.planner_new_conversation))
    }
}

/** PlannerComponents.ActionRow's top bar (TopBarActionsLambda): back, the planner's name, the conversation history and the planner settings. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun actionRowTopBar(onBack: Action, onHistory: Action, onSettings: Action) {
    androidx.compose.material3.TopAppBar(title = { plannerTitle(TextStyle2(MaterialTheme.typography.titleMedium)) },
        navigationIcon = { plannerBackIcon(onBack) }, actions = { plannerTopActions(onHistory, null, onSettings) })
}

/**
 * ActionRow's body (ActionRowLambda2): the planner's empty-conversation title and line, then a new conversation (onAction). A pick:
 * nothing builds PlannerCalendarLambda kind 1, and PlannerPanel.EmptyState's examples hand on a prompt, which onAction doesn't take.
 */
@Composable
fun actionRowBody(padding: PaddingValues, onAction: Action) {
    Column(Modifier.fillMaxSize().padding(padding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.planner_empty_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.planner_empty_subtitle), style = MaterialTheme.typography.bodyMedium)
        plannerNewConversationButton(onAction, Modifier)
    }
}

/** PlannerComponents.ChoiceItem's card content (ChoiceItemLambda3): the suggestion's title, then a close button (onDismiss). */
@Composable
fun choiceItemContent(message: PlannedItem, onDismiss: Action) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(message.title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        IconButton(onClick = { onDismiss.invoke() }) { Icon(Icons.Filled.Close, null) }
    }
}
