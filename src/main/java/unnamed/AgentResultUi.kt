package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sepamo.app.R
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A web answer's check (AgentViewModel's launch block, kind 0; ContinuationDispatch kind 0 runs it again for the card's
 * retry): the check running, then the chat service's answer to the card's question, or its failure.
 */
class AgentLaunchBlock(val viewModel: AgentViewModel, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.stateFlow as MutableStateFlow<Any?>
        state.value = AgentUiState.INITIAL
        state.value = try {
            viewModel.scope.answer(viewModel.repository.content.query ?: "")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("AgentViewModel", "web answer failed: ${e.message}")
            // A refusal for the account's tier (403) stays until it changes; anything else may pass on a retry.
            ErrorState(!(e is MistralApiException && e.statusCode == 403))
        }
    }
}

/**
 * AlertUiSupport.webAnswerContent: a web answer card on the home, kept live by its view model (one a question, held by the
 * screen's view-model store); its body is ScreenContentLambda3 kind 6.
 */
@Composable
fun WebAnswerHost(content: AgentResultContent, onOpen: Action?) {
    val model = viewModel(key = "web-answer:" + content.query) { AgentViewModel(AgentRepository(content)) }
    AgentViewModelHost(model, onOpen)
}

/** AlertUiSupport.AgentViewModelHost: the card of the view model's question, its title row and what its check shows. */
@Composable
fun AgentViewModelHost(viewModel: AgentViewModel, onOpen: Action?) {
    val result = remember(viewModel) { MutableState2.mutableStateOf(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { result.value = it } }
    val feedbackShown = remember { MutableState2.mutableStateOf(false) }
    val context = LocalContext.current
    val openSource = remember(viewModel) {
        object : ap1 {
            override fun b(): Any {
                (result.value as? AgentResultValue.Answer)?.source?.let { source ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(source)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                return Unit
            }
        }
    }
    DisplayColumn(null, onOpen) {
        ScreenContentLambda3(viewModel, viewModel.repository.content, result, openSource, feedbackShown)
            .d(this, Composer.of(currentComposer), 0)
    }
}

/** lx0.aiGeneratedLabel: says that what follows was written by the AI. */
@Composable
fun AiGeneratedLabel() {
    Text(stringResource(R.string.ai_generated_label), style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** AlertUiSupport.sourceLink: the answer's source as a link; a tap runs onOpen. */
@Composable
fun SourceLink(source: String, onOpen: Function0<*>) {
    Text(source, Modifier.clickable { onOpen.invoke() }, style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline, maxLines = 1)
}

/** ResponseUtils.feedbackRow: the answer's report button. */
@Composable
fun FeedbackRow(onFeedback: Function0<*>, modifier: Modifier?) {
    Row(UiModifiers.unwrap(modifier)) {
        TextButton({ onFeedback.invoke() }) { Text(stringResource(R.string.agent_report)) }
    }
}

/** ResponseUtils.feedbackDialog: asks whether to report the AI's text; Send posts it (and its kind) to the report route. */
@Composable
fun FeedbackDialog(kind: IconType, text: String, onDismiss: Function0<*>) {
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(stringResource(R.string.agent_report)) },
        text = { Text(text) },
        confirmButton = {
            TextButton({
                scope.launch { reportContent(kind, text) }
                onDismiss.invoke()
            }) { Text(stringResource(R.string.agent_report_send)) }
        },
        dismissButton = { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.action_cancel)) } },
    )
}

private suspend fun reportContent(kind: IconType, text: String) {
    try {
        val token = SessionManager.getAccessToken()
        SessionManager.httpClient.post(ApiConfig.at("/functions/v1/report-content")) {
            header("apikey", ApiConfig.supabaseAnonKey)
            header("Authorization", "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("kind", JsonPrimitive(kind.name)); put("content", JsonPrimitive(text)) }.toString())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("FeedbackDialog", "report failed: ${e.message}")
    }
}
