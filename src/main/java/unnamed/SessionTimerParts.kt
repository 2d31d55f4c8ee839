@file:JvmName("SessionTimerParts")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The pieces of SessionTimer (the session card's display) that stood in lambda classes the first commit
 * lacks: the clock effect, the three state buttons' contents and the length dialog's buttons and field.
 */

/**
 * SessionTimerContent's effect, keyed on the session and its state: it brings the remembered clock to
 * now (so a session just started or stopped shows its new state), and while the session runs moves it on
 * every second, so the time counts and the state turns to ended when the time is up.
 */
fun clockEffect(status: RunState, clock: LongState): suspend CoroutineScope.() -> Unit = {
    val state = clock as MutableLongState
    state.longValue = System.currentTimeMillis()
    while (status == RunState.RUNNING) {
        delay(1000L - System.currentTimeMillis() % 1000L)
        state.longValue = System.currentTimeMillis()
    }
}

/** The idle session's button (Util.IDLE_BUTTON_CONTENT): start. */
val startButtonContent: @Composable RowScope.() -> Unit = { ButtonLabel(Icons.Filled.PlayArrow, R.string.session_start) }

/** The ended session's button (Util.ENDED_BUTTON_CONTENT): start again. */
val restartButtonContent: @Composable RowScope.() -> Unit = { ButtonLabel(Icons.Filled.Replay, R.string.session_restart) }

/** The length dialog's dismiss button: cancel runs onDismiss (which hides the dialog). */
fun dismissButton(onDismiss: Action): @Composable () -> Unit = {
    TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.action_cancel)) }
}

@Composable
private fun ButtonLabel(icon: ImageVector, label: Int) {
    Icon(icon, null)
    Spacer(Modifier.width(8.dp))
    Text(stringResource(label))
}

/** The running session's button content (kind 11): stop. */
class SessionContentLambda(@JvmField val session: SessionContent, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable RowScope.() -> Unit = { ButtonLabel(Icons.Filled.Stop, R.string.session_stop) }

    // The composable lambda is called as the ComposableLambda it is (a cast to Function3 fails Kotlin's arity check).
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int)
}

/** The length dialog's confirm button (kind 0): hands the minutes on; off while the text is no valid length. */
class MinutesConfirmLambda(@JvmField val minutes: Long?, @JvmField val content: ValueMapper, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        TextButton({ minutes?.let { content.map(it) } }, enabled = minutes != null) { Text(stringResource(R.string.action_done)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The length dialog's field: the minutes as typed (a number keyboard, marked wrong while no valid length); Done hands them on. */
class MinutesFieldLambda(@JvmField val minutes: Long?, @JvmField val content: ValueMapper, @JvmField val input: MutableState2) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        OutlinedTextField(input.value as String, { input.value = it.filter(Char::isDigit).take(4) }, singleLine = true, isError = minutes == null,
            suffix = { Text(stringResource(R.string.session_minutes_short, minutes ?: 0L).substringAfter(' ')) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { minutes?.let { content.map(it) } }))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** A card's title line (CommonViews.header): the session's name. */
@Composable
fun cardHeader(title: String) {
    Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium, maxLines = 2,
        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
}

fun reportElapsedTime(na: SessionContent, l: Long) {
    val e = na.logActionId
    if (StringChecks.isBlank(e)) return
    val w = InlineCalculator.findEntry(e) ?: return
    val f = when (val ap = w.content) {
        is Log -> ap
        else -> return
    }
    // The elvis applies only to the stored duration. A missing duration counts as 0 and is dropped
    // by the check below.
    val d = if (na.isValid) na.getElapsedMillis(l) else na.durationMillis ?: 0L
    // Converts milliseconds to minutes. Zero or negative durations are never recorded.
    val d1 = d / 60000.0
    if (d1 <= 0) return
    // Rounds to one decimal place. For example, 95,000 ms is 1.5833 min, rint(15.833) = 16, so 1.6
    // is recorded.
    PlanRepository.INSTANCE.applyDelta(w.planId, w.actionId, f, LogEntry(l, na.name, Math.rint(d1 * 10) / 10))
}
