@file:JvmName("OverlayScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlin.math.abs
import kotlin.math.roundToInt

/** The dismiss policies an overlay's policy allows, any-of options spread out. */
private fun optionsOf(policy: DismissPolicy): List<DismissPolicy> =
    if (policy is FallbackDismiss) policy.options.flatMap { optionsOf(it as DismissPolicy) } else listOf(policy)

/** The title and text a content card shows on an overlay. */
private fun textOf(content: ContentBase): Pair<String?, String?> = when (content) {
    is TextContent -> null to content.text
    is TaskContent -> null to content.text
    is NoteItem -> content.title to content.body
    is ChecklistContent -> content.title to content.items.joinToString("\n") { "• $it" }
    is TaskListContent -> content.title to null
    is CountdownContent -> content.label to null
    is WebsiteLink -> content.label to content.url
    is ImageContent -> null to content.caption
    is ModeContent -> content.title to null
    else -> null to null
}

/**
 * An overlay window's content: the step's card (card.type, of the plan card.key) on a dim scrim,
 * or on an opaque full screen, with the ways out its dismiss policy gives: a Dismiss button, a
 * swipe of the card, a tap anywhere, or, for an overlay that can't be dismissed, Close (leave for
 * the home screen). Tapping the card's title opens its plan. A card with nothing to show closes
 * its overlay at once (onClosed).
 */
@Composable
fun overlayScreen(card: Payload, dismiss: DismissPolicy, onLeave: Action, fullscreen: Boolean, onClosed: Action,
                  onRoute: Transformer, onDismiss: Action) {
    val content = card.type as ContentBase
    if (!content.isVisible()) {
        LaunchedEffect(card.id) { onClosed.invoke() }
        return
    }
    val options = optionsOf(dismiss)
    val blocking = AppUiHelpersKt.isTautology(dismiss)
    var dragged by remember { mutableFloatStateOf(0f) }
    val (title, text) = textOf(content)
    val body: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize()
                .background(if (fullscreen) MaterialTheme.colorScheme.surface else Color.Black.copy(alpha = 0.5f))
                .then(if (TapAnywhereDismiss.INSTANCE in options) Modifier.clickable { onDismiss.invoke() } else Modifier),
            contentAlignment = Alignment.Center
        ) {
            var cardModifier = Modifier.padding(24.dp).fillMaxWidth().offset { IntOffset(dragged.roundToInt(), 0) }
            if (SwipeDismiss.INSTANCE in options) {
                cardModifier = cardModifier.pointerInput(card.id) {
                    detectHorizontalDragGestures(
                        onDragEnd = { if (abs(dragged) > size.width / 3f) onDismiss.invoke() else dragged = 0f },
                        onDragCancel = { dragged = 0f }
                    ) { _, amount -> dragged += amount }
                }
            }
            Card(cardModifier) {
                Column(Modifier.padding(24.dp)) {
                    if (title != null) {
                        Text(title, Modifier.clickable { onRoute.invoke(card.key) }, style = MaterialTheme.typography.headlineSmall)
                    }
                    if (text != null) {
                        Text(text, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                    Row(Modifier.fillMaxWidth().padding(top = 24.dp), Arrangement.End) {
                        if (blocking) {
                            TextButton(onClick = { onLeave.invoke() }) { Text(stringResource(R.string.action_close)) }
                        }
                        if (ButtonDismiss.INSTANCE in options) {
                            Button(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.action_dismiss)) }
                        }
                    }
                }
            }
        }
    }
    ThemeHost.apply(false, body)
}
