@file:JvmName("FlashcardUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * SM2 flashcard card: the recall prompt; "Show answer" reveals the answer and its other wordings, then the SM2 grade buttons
 * (Again 1, Hard 3, Good 4, Easy 5) hand a ReviewRating to onReview (which reschedules the card's condition) and hide the answer
 * again. In a deck review the caller may also pass the card's place (index of count), whether it starts revealed, and actions
 * for revealing and for the previous / next card; DispatchNodeContent shows a single card with all of those left out.
 */
@Composable
fun flashcardContent(
    card: KeyReference,
    modifier: Modifier? = null,
    onReview: ValueMapper,
    index: Int = 0,
    revealed: Boolean = false,
    onReveal: Action? = null,
    onPrevious: Action? = null,
    onNext: Action? = null,
    deckTitle: String? = null,
    count: Int = 0,
    compact: Boolean = false,
) {
    var shown by remember(card, revealed) { mutableStateOf(revealed) }
    DisplayColumn(modifier, null) {
        if (deckTitle != null || count > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                onPrevious?.let { IconButton(onClick = { it.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
                Text(listOfNotNull(deckTitle, if (count > 0) "${index + 1} / $count" else null).joinToString(" · "),
                    Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
                onNext?.let { IconButton(onClick = { it.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) } }
            }
        }
        DisplayTitle(card.recall ?: stringResource(R.string.content_sm2))
        if (!shown) {
            OutlinedButton(onClick = { shown = true; onReveal?.invoke() }) { Text(stringResource(R.string.flashcard_show_answer)) }
        } else {
            Text(card.answer.orEmpty(), style = MaterialTheme.typography.bodyLarge)
            if (!compact) card.variants.orEmpty().forEach { DisplayLine(it.toString()) }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for ((quality, label) in listOf(1 to R.string.flashcard_again, 3 to R.string.flashcard_hard, 4 to R.string.flashcard_good, 5 to R.string.flashcard_easy)) {
                    Button(onClick = { onReview.map(ReviewRating(quality.toByte())); shown = false }, Modifier.weight(1f)) {
                        Text(stringResource(label), maxLines = 1)
                    }
                }
            }
        }
    }
}
