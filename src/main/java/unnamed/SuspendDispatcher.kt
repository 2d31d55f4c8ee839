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
import kotlin.coroutines.coroutineContext

// One collector type shared by several flows; [kind] selects what each emitted value does.
class SuspendDispatcher(
   val first: Any?,
   val second: Any?,
   val third: Any?,
   val fourth: Any?,
   val kind: Byte,
) : ValueCollector {

   /**
    * Kind 5: emit passes each value to processText. The scope argument is not stored.
    */
   constructor(
      first: ContinuationAdapter,
      scope: TaskScope,
      second: () -> Unit,
      third: StateHolder,
      fourth: Check,
   ) : this(first, second, third, fourth, 5)

   /**
    * Kind 1: fields hold charset, typeInfo, content and downstream, in that order. Each emitted
    * ContentDecoder decodes with them, and the result goes downstream.
    */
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
            // The handle is stored so the next value can cancel it. An UNDISPATCHED start runs the
            // new block in the emitting call until it first suspends.
            holder.element = launchTask(
               second as TaskScope,
               start = StartMode.UNDISPATCHED,
               block = ScopedEmitBlock(third as ScopedTransform, fourth as ValueCollector, value, null),
            )
         }
         1 -> {
            val downstream = fourth as ValueCollector
            val decoded = (value as ContentDecoder).decode(first as Charset, second as TypeInfo, third as Content)
            downstream.emit(decoded)
         }
         2 -> {
            val active = value as Boolean
            val config = third as FieldConfig
            val session = first as SessionState
            // A true value with a detached session also stops it. Only true plus attached starts a
            // session.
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
            // Example: page 14 gives yearOffset 1 and month 3, so March of startYear + 1.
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
            // Flags are derived from counts rather than set per event. Overlapping presses from
            // several sources keep pressed true until every one has ended or been cancelled.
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
            // The node is redrawn only when at least one flag actually changed.
            if (changed) {
               invalidateDraw(node)
            }
         }
         else -> processText(value as String?)
      }
   }

   suspend fun processText(text: String?) {
      // Null text, or a non-Idle recording state, returns before the collecting flag is set.
      if (text == null || (third as StateHolder).value as RecordingState != RecordingState.Idle) {
         return
      }

      ActivityMonitor.isCollecting = true

      // Each pass appends one pending chunk and waits three frames. The loop ends once nothing is
      // pending.
      while (true) {
         // Take the pending text and clear it in one step.
         val pending = ActivityMonitor.pendingText
         var taken: Any?
         do {
            // The compare-and-set retries if another writer changes the value between read and
            // clear. Each chunk is then appended exactly once.
            taken = pending.value
         } while (!pending.compareAndSet(taken, null))
         val chunk = taken as String?

         if (chunk == null) {
            val check = fourth as Check
            try {
               Check.release(check)
            } catch (e: Throwable) {
               // failures while releasing are ignored
            }
            ActivityMonitor.isCollecting = false
            // The restart request is read and reset together, so one request causes one resubmit.
            val restart = ActivityMonitor.restartRequested
            ActivityMonitor.restartRequested = false
            if (restart) {
               val model = first as ContinuationAdapter
               val currentText = model.input.text.value as String
               // After a restart the loop breaks and second() runs. Without a restart the return
               // skips second().
               runWithTimeout(1000L, SubmitTextBlock(model, currentText, null, 0))
               break
            }

            return
         }

         // An empty chunk skips setText but still waits the three frames.
         if (chunk.length > 0) {
            val model = first as ContinuationAdapter
            model.setText("${model.input.text.value}$chunk")
         }

         repeat(3) {
            frameClockOf(coroutineContext).awaitFrame(FrameCallback(5))
         }
      }

      (second as () -> Unit)()
   }
}
