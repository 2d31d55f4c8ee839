package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The search screen's top bar (the Scaffold's topBar slot of SearchComposables.SearchSectionsContent): the SearchBar
 * over the model's query and voice input. Back hides the keyboard and closes the search, the keyboard's search key
 * submits (the submit lambda), the mic asks for voice input (requestVoicePermission) or, while recording, stops it, and
 * clear empties the query.
 */
class TopBarContent(
    private val viewState: SearchViewModel,
    private val keyboard: SoftwareKeyboardController?,
    private val onDismiss: Action,
    private val voiceStatus: State<Any?>,
    private val requestPermissions: ValueMapper,
    private val requestUpgrade: ValueMapper,
    private val context: Context,
    private val requestMicrophone: ValueMapper,
    private val focus: FocusRequester,
    private val onSubmit: Action,
    private val isPlansMode: Boolean,
    private val query: State<Any?>,
    private val transcript: State<Any?>,
    private val showConsentDialog: MutableState2,
    private val requestAudio: MutableState2,
) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        SearchComposables.SearchBar(
            query.value as String, transcript.value as String, voiceStatus.value as RecordingState,
            ValueMapper { text -> viewState.state.value = text as String; kotlin.Unit },
            onSubmit,
            BackLambda(keyboard, onDismiss, 0),
            Action {
                // While recording, the mic stops and the dictated text becomes the query.
                if (voiceStatus.value == RecordingState.Recording) viewState.voice.stop()
                else SearchComposables.requestVoicePermission(requestPermissions, requestUpgrade, requestMicrophone,
                    showConsentDialog, requestAudio, viewState, context)
                kotlin.Unit
            },
            focus,
            Action { viewState.state.value = ""; kotlin.Unit },
            isPlansMode,
            Composer.of(androidx.compose.runtime.currentComposer), 0
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
        return kotlin.Unit
    }
}

/**
 * SearchBar's text-field row: back, the field (the dictated text, read-only, while voice input runs), then clear when
 * there is typed text and the mic. The keyboard's search key calls [onDone].
 */
class SearchFieldRow(
    private val onBack: Action,
    private val isVoiceActive: Boolean,
    private val shownText: String,
    private val focus: FocusRequester,
    private val onClear: Action,
    private val input: String,
    private val onInputChange: ValueMapper,
    private val fieldState: MutableState2,
    private val onDone: Action,
    private val voiceState: RecordingState,
    private val onVoice: Action,
) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        val value = if (isVoiceActive) TextFieldValue(shownText) else fieldState.value as TextFieldValue
        TextField(
            value = value,
            onValueChange = { changed ->
                if (!isVoiceActive) {
                    fieldState.value = changed
                    if (changed.text != input) onInputChange.map(changed.text)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(8.dp).focusRequester(focus),
            readOnly = isVoiceActive,
            singleLine = true,
            placeholder = { Text(stringResource(R.string.home_omnibox_hint)) },
            leadingIcon = {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
                }
            },
            // The first commit's trailing buttons (ComposeContentLambda2 kind 6): clear while there is typed text, then
            // the mic (stop while recording, hidden while voice may not go to the AI) or a spinner while transcribing.
            trailingIcon = {
                ComposableHost.call(ComposeContentLambda2(input, isVoiceActive, action { onClear.invoke() }, voiceState, action { onVoice.invoke() }),
                    currentComposer, 0)
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onDone.invoke() }),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
        return kotlin.Unit
    }
}

/** Kinds 19 (the app actions sheet), 20 (type instead) and 21 (dismiss the AI disclosure): the flag turns off. */
class StateOffLambda(private val state: MutableState2, private val kind: Byte) : Action {
    override fun invoke(): Any {
        state.value = false
        return kotlin.Unit
    }
}
