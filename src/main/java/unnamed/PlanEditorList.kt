package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The plan editor's body below its bar: PlanEditorBody (the step list, StepListContent in a lazy column,
 * with the capabilities the plan lacks read again after each grant, and over it the dialogs of editorState),
 * with the snackbar the step callbacks report in (SettingsState).
 */
@Composable
fun PlanEditorList(plan: Plan, planStore: DialogViewModel, onPrompt: ValueMapper?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = remember { SettingsState(SnackbarHostState()) }
    Box(Modifier.fillMaxSize()) {
        PlanEditorBody(context, plan, onPrompt, planStore, scope, settings, planStore.editorState, 0).invoke(this, Composer.of(currentComposer), 0)
        SnackbarHost(settings.hostState, Modifier.align(Alignment.BottomCenter))
    }
}
