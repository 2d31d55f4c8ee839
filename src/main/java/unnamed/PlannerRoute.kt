package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Screen.PLAN / Screen.AI_PLAN: the AI planner's conversation (PlannerPanel.ComposerPanel) over the planner view
 * model. A shared text ([prompt]) or image ([image]) waiting from the navigation extras goes into the draft.
 */
@Composable
fun PlannerRoute(prompt: MutableState<Any?>, image: MutableState<Any?>, onBack: () -> Unit, onHistory: () -> Unit, onSettings: () -> Unit) {
    val context = LocalContext.current
    val state = remember { NetworkMonitor.watch(context); ComposerState() }
    LaunchedEffect(prompt.value, image.value) {
        (prompt.value as? String)?.let { state.composerText.value = it; prompt.value = null }
        (image.value as? Uri)?.let { state.composerImages.value = (state.composerImages.value as List<*>) + it; image.value = null }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) state.composerImages.value = (state.composerImages.value as List<*>) + uri
    }
    PlannerPanel.ComposerPanel(state, action(onBack), mapper { state.send(it as String, emptyList<Uri>()) }, action(onHistory), action(onSettings),
        mapper { }, action { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }, action { }, action { },
        Composer.of(currentComposer), 0)
}

private fun action(block: () -> Unit) = object : ActionCallback {
    override fun invoke(): Any { block(); return kotlin.Unit }
}

private fun mapper(block: (Any?) -> Unit) = object : ValueMapper {
    override fun map(value: Any?): Any { block(value); return kotlin.Unit }
}
