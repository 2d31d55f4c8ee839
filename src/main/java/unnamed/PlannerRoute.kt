package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sepamo.app.R

/**
 * Screen.PLAN / Screen.AI_PLAN: the AI planner's conversation (PlannerPanel.ComposerPanel) over the planner view
 * model. A shared text ([prompt]) waiting from the navigation extras goes into the draft, a shared image ([image]) to the
 * input bar, which adds it to the draft while photos may go to the AI, and the text read from it (OCR) into the draft
 * text. The input bar picks and takes photos itself. A
 * proposed plan to open goes to [onEditPlan] with its id; a capability the planner needs is asked for through the
 * permission router. Until the AI disclosure is acknowledged, it shows first; its "Build it myself" makes a new plan by
 * hand (PlanEditActions opcode 17) and opens it in the editor in the planner's place.
 */
@Composable
fun PlannerRoute(prompt: MutableState<Any?>, image: MutableState<Any?>, onBack: () -> Unit, onHistory: () -> Unit, onSettings: () -> Unit,
    onEditPlan: (String) -> Unit) {
    val context = LocalContext.current
    val viewModel = viewModel<PlannerViewModel>()
    val planStore = viewModel<DialogViewModel>()
    val router = PermissionScreen.LOCAL_REQUEST.current as ValueMapper
    val state = remember(viewModel) { NetworkMonitor.watch(context); ComposerState(viewModel) }
    // "Build it myself" opens a new plan in the editor (PlanEditActions kind 17).
    val acknowledged = aiDisclosureAgreed(true, onBack, PlanEditActions(planStore, context, mapper { onBack(); onEditPlan(it as String) }, 17), onSettings)
    LaunchedEffect(prompt.value, image.value, acknowledged) {
        (prompt.value as? String)?.let { state.composerText.value = it; prompt.value = null }
        // A shared picture waits for the disclosure: then it goes to the input bar and its text is read into the draft.
        if (acknowledged) (image.value as? Uri)?.let { state.sharedImage.value = it; viewModel.readSharedImage(it); image.value = null }
    }
    PlannerPanel.ComposerPanel(state, action(onBack), mapper { if (it == null) state.startNewConversation() else state.send(it as String, emptyList<Uri>()) }, action(onHistory), action(onSettings),
        // A plan to open goes to the editor (its saved id: an update's is the plan it targets); a capability is asked
        // for through the permission router.
        mapper {
            when (it) {
                is PlanProposal -> onEditPlan(it.targetPlanId ?: it.plan.id)
                is CapabilityCheck -> router.map(it)
            }
        }, action { }, action { viewModel.startRecording() }, action { viewModel.stopRecordingAndTranscribe() },
        Composer.of(currentComposer), 0)
}

/**
 * IntentActions kind 1: the AI disclosure's answer, read from storage; gives whether it was agreed to. While [ask]
 * and until it is given, the disclosure shows (the chat client refuses every turn before it): agreeing records it as
 * the voice consent does, the other ways out go to [onLeave] and [onManual] ("Build it myself") with nothing sent;
 * its Settings link goes to [onSettings]. The disclosure is the first commit's Util.composeAlertDetails (what is shared
 * with the AI service, each kind of data switchable, stored through AiSharingSettings).
 */
@Composable
fun aiDisclosureAgreed(ask: Boolean, onLeave: () -> Unit, onManual: Action = Action { onLeave(); Unit },
                       onSettings: () -> Unit = onLeave): Boolean {
    val context = LocalContext.current
    val acknowledged = remember { IntentActions(context, 1.toByte()).invoke() as MutableState<Any?> }
    if (ask && acknowledged.value != true) {
        // The first commit's disclosure fills the screen: here it is shown over whatever asks for it, in its own window.
        Dialog({ onLeave() }, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            Util.composeAlertDetails(Action {
                AiDisclosureStore.writeEncryptedBoolean(context, "ai_disclosure_acknowledged_v5", true)
                AiDisclosureStore.acknowledged = true
                acknowledged.value = true
                Unit
            }, Action { onSettings(); Unit }, Action { onLeave(); Unit }, Action { onLeave(); Unit }, onManual,
                R.string.ai_disclosure_manual, R.string.ai_disclosure_manual_hint, Composer.of(currentComposer), 0, 0)
        }
    }
    return acknowledged.value == true
}
