package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The launched effects of the search screen (SearchComposables.SearchSectionsContent and SearchBar). Each is the
 * suspend (CoroutineScope) -> Unit block that LaunchedEffect runs (a Function2 of scope and continuation).
 */

@Suppress("UNCHECKED_CAST")
private fun run(block: suspend CoroutineScope.() -> Unit, scope: Any?, completion: Any?): Any? =
    (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope as CoroutineScope, completion as Continuation<Unit>)

/** Kind 1, keyed on a picture card's file: the image its loader (LoadTask) decodes goes into the card's state. */
class LoadEffect(val loader: Function1<*, *>, val image: MutableState2, completion: Any?, val kind: Byte) : BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        image.value = (loader as suspend () -> Any?)()
    }, scope, completion)
}

/** Kind 22: each transcript the voice input gives becomes the query. */
class ViewStateEffect(val viewState: SearchViewModel, completion: Any?, val kind: Byte) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        viewState.voice.transcript.collect { transcript ->
            val text = transcript.trim()
            if (text.isNotEmpty()) viewState.state.value = text
        }
    }, scope, completion)
}

/** Kind 9: the AI disclosure answer is read from storage, so the voice button's consent check sees it. */
class SearchConsentEffect(val viewState: SearchViewModel, val context: Context, completion: Any?, val kind: Byte) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        withContext(Dispatchers.IO) { AiDisclosureStore.refreshAcknowledged(context) }
    }, scope, completion)
}

/**
 * The keys typed on the home (KeyInputHandler) go into the query while no voice input runs, then the field takes the
 * focus; an Enter among them submits the query (SuspendDispatcher kind 5). In plan mode, where the field is not
 * focused (ResetAndRefreshCoroutine), the keys stay where they are.
 */
class VoiceSubmitEffect(val hasSpecialPlanMode: Boolean, val viewState: SearchViewModel, val onSubmit: Action,
                        val voiceStatus: State<Any?>, val focus: FocusRequester, completion: Any?) : BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        if (!hasSpecialPlanMode) {
            KeyInputHandler.keyInputFlow.collect(SuspendDispatcher(viewState, this, { onSubmit.invoke(); kotlin.Unit }, voiceStatus, focus))
        }
    }, scope, completion)
}

/**
 * The search field's text follows the model's query: keyed on the query and on whether voice input is active, a
 * query that differs from the field's text replaces it, with the cursor at its end.
 */
class SearchTextSyncEffect(val isVoiceActive: Boolean, val input: String, val fieldState: MutableState<Any?>, completion: Any?) :
    BiCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = run({
        if ((fieldState.value as TextFieldValue).text != input) {
            fieldState.value = TextFieldValue(input, TextRange(input.length))
        }
    }, scope, completion)
}
