package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The plan editor's body below its bar: the step list as MultiContentLambda kind 0 lays it out
 * (StepListContent in a LazyColumn; the capabilities the plan lacks are read again after each grant),
 * with the snackbar the step callbacks report in (SettingsState), and over it the condition dialogs of
 * editorState (PlanEditorDialogs).
 */
@Composable
fun PlanEditorList(plan: Plan, planStore: DialogViewModel, onPrompt: ValueMapper?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = remember { SettingsState(SnackbarHostState()) }
    PermissionScreen.LOCAL_GRANT_COUNT.current
    val missing = PlanPermissions.missingPermissionsFor(context, plan).toList()
    val content = remember(missing, plan, planStore, context, scope, onPrompt) {
        StepListContent(missing, plan, planStore, context, scope, settings, onPrompt)
    }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(20.dp, 4.dp, 20.dp, 32.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            content.map(this)
        }
        SnackbarHost(settings.hostState, Modifier.align(Alignment.BottomCenter))
        StepContentDialog(planStore)
    }
    EditorConditionDialog(planStore, settings)
}
