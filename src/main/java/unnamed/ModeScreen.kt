@file:JvmName("ModeScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Screen.MODE (a mode card's tap on the home): the mode's title and the cards it groups, one at a time; "Skip"
 * (ComposeBlockLambda kind 16) switches to its next card, after the last back to the first. A mode with no cards shows
 * ComposeBlockLambda's empty notice (kind 18).
 */
@Composable
fun ModeScreen(mode: ModeContent?, onBack: () -> Unit) {
    BackHandler { onBack() }
    val cards = mode?.contents.orEmpty().filterIsInstance<ContentBase>()
    var current by remember(mode) { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)
        .padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        BackTitleBar(mode?.title.orEmpty(), onBack)
        if (cards.isEmpty()) {
            ComposeBlockLambda(18.toByte()).invoke(Composer.of(currentComposer), 0)
        } else {
            Card(Modifier.fillMaxWidth()) {
                Text(RuleHelpers.ruleDisplayName(cards[current % cards.size]), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            }
            Text("${current % cards.size + 1} / ${cards.size}", style = MaterialTheme.typography.labelLarge)
            TextButton({ current = (current + 1) % cards.size }) { ComposeBlockLambda(16.toByte()).invoke(Composer.of(currentComposer), 0) }
        }
    }
}
