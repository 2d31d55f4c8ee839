package unnamed
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
// Kind 5's names for the search screen's model, voice state and field focus (SearchEffects.VoiceSubmitEffect starts it).
import unnamed.SearchViewModel as ContinuationAdapter
import androidx.compose.runtime.State as StateHolder
import androidx.compose.ui.focus.FocusRequester as Check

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
      third: StateHolder<*>,
      fourth: Check,
   ) : this(first, second, third, fourth, 5)

   override suspend fun emit(value: Any?) {
      when (kind.toInt()) {
         else -> processText(value as String?)
      }
   }

   suspend fun processText(text: String?) {
      // Null text, or a non-Idle recording state, returns before the collecting flag is set.
      if (text == null || (third as StateHolder<*>).value as RecordingState != RecordingState.Idle) {
         return
      }

      KeyInputHandler.allowEmptySubmit = true

      // Each pass appends one pending chunk and waits three frames. The loop ends once nothing is
      // pending.
      while (true) {
         // Take the pending text and clear it in one step.
         val pending = KeyInputHandler.text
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
               check.requestFocus()
            } catch (e: Throwable) {
               // failures while focusing are ignored
            }
            KeyInputHandler.allowEmptySubmit = false
            // The restart request is read and reset together, so one request causes one resubmit.
            val restart = KeyInputHandler.enterConsumed
            KeyInputHandler.enterConsumed = false
            if (restart) {
               val model = first as ContinuationAdapter
               val currentText = model.state.value
               // After a restart the loop breaks and second() runs. Without a restart the return
               // skips second(). The submit reads the model's results: they get up to 1 s to follow the text.
               withTimeoutOrNull(1000L) { model.uiState.results.first { it.webResult?.query == currentText.trim() || currentText.isBlank() } }
               break
            }

            return
         }

         // An empty chunk skips setText but still waits the three frames.
         if (chunk.length > 0) {
            val model = first as ContinuationAdapter
            model.state.value = "${model.state.value}$chunk"
         }

         repeat(3) {
            withFrameNanos { }
         }
      }

      (second as () -> Unit)()
   }
}
