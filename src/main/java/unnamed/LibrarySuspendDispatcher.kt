/*
 * Implements one ValueCollector whose emit does different work for each kind, with four untyped
 * slots holding that kind's collaborators. Kind 0 restarts a scoped transform for every value, 1
 * decodes each value and forwards it downstream, and 2 starts or stops a text input session. Kind
 * 3 turns a month pager's page into the start of that month and reports it, and 4 keeps press,
 * hover and focus counters and redraws an indication node when its flags change. The secondary
 * constructor builds kind 1, reordering its arguments so that the downstream collector lands in
 * fourth.
 */
package unnamed
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.foundation.interaction.Interaction as UiInteraction
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStarted
import androidx.compose.foundation.interaction.PressInteraction.Release as PressEnded
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancelled
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEntered
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExited
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGained
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLost

import java.nio.charset.Charset
import java.time.LocalDate

/**
 * SuspendDispatcher's library kinds, moved here verbatim (kind 5, processText, stays there): 0 is kotlinx-coroutines'
 * transformLatest collector (the internal ChildCancelledException), 1 ktor-serialization's deserialize map collector,
 * 2 compose's internal text-input session, 3 material3's internal CalendarModel month paging, 4 foundation's private
 * DefaultDebugIndication node. Their lines keep the first commit's names; the file is never compiled.
 */
class LibrarySuspendDispatcher(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Byte) : ValueCollector {

   constructor(
      downstream: ValueCollector,
      charset: Charset,
      typeInfo: TypeInfo,
      content: Content,
   ) : this(charset, typeInfo, content, downstream, 1)

   override suspend fun emit(value: Any?) {
      when (kind.toInt()) {
         0 -> {
            val holder = first as ObjectHolder
            // Cancel and wait for the block started by the previous value before starting a new one.
            val previous = holder.element as TaskHandle?
            if (previous != null) {
               previous.cancel(ScopedCancellation("Child of the scoped flow was cancelled"))
               previous.join()
            }
            // The new handle is saved in the holder so that the next emitted value can find it and
            // cancel it; it is started in UNDISPATCHED mode.
            holder.element = launchTask(
               second as TaskScope,
               start = StartMode.UNDISPATCHED,
               block = ScopedEmitBlock(third as ScopedTransform, fourth as ValueCollector, value, null),
            )
         }
         1 -> {
            val downstream = fourth as ValueCollector
            // Each value is a ContentDecoder; the decoded result is emitted downstream within the
            // same call, so a suspended downstream holds up the next value.
            val decoded = (value as ContentDecoder).decode(first as Charset, second as TypeInfo, third as Content)
            downstream.emit(decoded)
         }
         2 -> {
            val active = value as Boolean
            val config = third as FieldConfig
            val session = first as SessionState
            // A session starts only when the value is true and the session is attached; false, or
            // a detached session, stops it.
            if (active && session.isAttached()) {
               startSession(second as InputService, session, config.currentValue(), fourth as EditProcessor, config.options)
            } else {
               stopSession(session)
            }
         }
         3 -> {
            (value as Number).toInt()
            val pager = first as MonthPager
            // The page index counts months from the start of the year span.
            val yearOffset = pager.currentPage() / 12
            // Example: page 14 gives yearOffset 1 and month 3, so the reported millis are the
            // start of month 3 in the year after startYear; page 0 gives month 1 of startYear.
            val month = pager.currentPage() % 12 + 1
            val callback = second as DateCallback
            val calendar = third as MonthCalendar
            val year = (fourth as YearSpan).startYear + yearOffset
            val startMillis = calendar.monthOf(LocalDate.of(year, month, 1)).startUtcMillis
            callback.onDate(startMillis)
         }
         4 -> {
            val interaction = value as UiInteraction
            val focusCount = third as IntCounter
            val hoverCount = second as IntCounter
            val pressCount = first as IntCounter
            when (interaction) {
               is PressStarted -> pressCount.count++
               is PressEnded -> pressCount.count--
               is PressCancelled -> pressCount.count--
               is HoverEntered -> hoverCount.count++
               is HoverExited -> hoverCount.count--
               is FocusGained -> focusCount.count++
               is FocusLost -> focusCount.count--
            }
            // A counter above zero means at least one start without its matching end, so two
            // presses and one release still leave pressed true.
            val pressed = pressCount.count > 0
            val hovered = hoverCount.count > 0
            val focused = focusCount.count > 0
            val node = fourth as IndicationNode
            var changed = false
            if (node.pressed != pressed) {
               node.pressed = pressed
               changed = true
            }
            if (node.hovered != hovered) {
               node.hovered = hovered
               changed = true
            }
            if (node.focused != focused) {
               node.focused = focused
               changed = true
            }
            // The node is redrawn only when at least one of the three flags actually changed, not
            // on every interaction.
            if (changed) {
               invalidateDraw(node)
            }
         }
      }
   }
}
