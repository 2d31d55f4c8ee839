@file:JvmName("DeckReviewScreenKt")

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** The combined deck's id (every plan's cards), as DeckViewModel names it. */
private const val COMBINED = "combined-deck"

/** A flashcard of a deck: the step's KeyReference card with its SM2 leaf (ContentTreeKt.buildMatches), in its plan. */
private class DeckCard(val plan: Plan, val line: Line, val card: KeyReference, val leaf: LeafNode)

/** Every plan's flashcards, the plan's id with each. */
private fun cardsOf(plans: List<*>): List<DeckCard> = plans.flatMap { plan ->
    (plan as Plan).steps.flatMap { line -> ContentTreeKt.buildMatches(line).map { DeckCard(plan, line, it.first as KeyReference, it.second as LeafNode) } }
}

/** The decks (FlashcardDeck): each plan's cards with the due ones (not due after now), and with more than one plan "All decks". */
private fun decksOf(cards: List<DeckCard>, now: Long, allTitle: String): List<FlashcardDeck> {
    val byPlan = cards.groupBy { it.plan.planId }
    val decks = byPlan.map { (id, of) -> FlashcardDeck(id, of[0].plan.planName, of.filter { (it.leaf.dueAtMillis ?: 0L) <= now }, of.size, false) }
    return if (decks.size > 1) listOf(FlashcardDeck(COMBINED, allTitle, decks.flatMap { it.due }, cards.size, true)) + decks else decks
}

/** The study day of [millis]: a day starts at 4:00 local time. */
private fun studyDay(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).minusHours(4).toLocalDate()

/**
 * Screen.REVIEW (a home flashcard's tap, with its plan's deck, [deck]): the flashcard decks with their due cards and
 * "Review", and a deck's review: the how-to (StringResourceContent kind 9), the progress, the due cards one by one
 * (FlashcardUi's card), each grade rescheduling the card's SM2 condition (DeckUpdateLambda) in its plan, then "All
 * caught up" with the count reviewed and when the deck is next due.
 */
@Composable
fun DeckReviewScreen(deck: MutableState<Any?>, onBack: () -> Unit) {
    val plans = PlanRepository.plansFlow.collectAsState().value as List<*>
    val cards = remember(plans) { cardsOf(plans) }
    val allTitle = stringResource(R.string.deck_review_all)
    var queue by remember { mutableStateOf<List<KeyReference>?>(null) }
    var reviewed by remember { mutableIntStateOf(0) }
    val chosen = deck.value as String?
    BackHandler { if (chosen != null) deck.value = null else onBack() }
    if (chosen != null && queue == null) {
        queue = decksOf(cards, System.currentTimeMillis(), allTitle).firstOrNull { it.planId == chosen }?.due.orEmpty().map { (it as DeckCard).card }
        reviewed = 0
    }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)
        .verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        BackTitleBar(stringResource(R.string.deck_review), { if (chosen != null) { deck.value = null; queue = null } else onBack() })
        val session = queue
        if (chosen == null || session == null) {
            for (shown in decksOf(cards, System.currentTimeMillis(), allTitle)) {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        Text(shown.title, style = MaterialTheme.typography.titleMedium)
                        Text(if (shown.totalCards > shown.due.size) stringResource(R.string.deck_due_of_total, shown.due.size, shown.totalCards)
                            else stringResource(R.string.deck_due, shown.due.size))
                        Button({ queue = null; deck.value = shown.planId }, enabled = shown.due.isNotEmpty()) { Text(stringResource(R.string.deck_review)) }
                    }
                }
            }
        } else if (reviewed < session.size) {
            StringResourceContent(9.toByte()).invoke(Composer.of(currentComposer), 0)
            Text(stringResource(R.string.deck_progress, reviewed + 1, session.size), style = MaterialTheme.typography.labelLarge)
            LinearProgressIndicator({ reviewed / session.size.toFloat() }, Modifier.fillMaxWidth())
            val card = session[reviewed]
            flashcardContent(card, null, mapper { rating ->
                cards.firstOrNull { it.card.id == card.id }?.let { found ->
                    PlanRepository.INSTANCE.updateEntry(found.plan, found.line) { line ->
                        (line as Line).let { Line(it.id, it.name, ContentTreeKt.mapLeaves(it.condition) { leaf ->
                            if ((leaf as LeafNode).id == card.id) DeckUpdateLambda(rating, System.currentTimeMillis(), 0).map(leaf) else leaf
                        }, it.actions) }
                    }
                }
                reviewed++
            }, reviewed, false, null, null, null, null, session.size, true)
        } else {
            // The next due card of the deck, in study days from today.
            val next = cards.filter { chosen == COMBINED || it.plan.planId == chosen }.mapNotNull { it.leaf.dueAtMillis }.minOrNull()
            Text(stringResource(R.string.deck_finished_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.deck_finished_body, reviewed, session.size))
            if (next != null) {
                val days = ChronoUnit.DAYS.between(studyDay(System.currentTimeMillis()), studyDay(next)).toInt()
                Text(when {
                    days <= 0 -> stringResource(R.string.deck_finished_next_today)
                    days == 1 -> stringResource(R.string.deck_finished_next_one)
                    else -> stringResource(R.string.deck_finished_next, days)
                })
            }
            Button({ deck.value = null; queue = null }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.action_done)) }
        }
    }
}
