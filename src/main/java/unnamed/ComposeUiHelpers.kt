@file:JvmName("ComposeUiHelpers")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.sepamo.app.R
import kotlinx.coroutines.launch

/** Sign-up consent: the accept box and its label (their change goes to onCheckedChange) with links to the terms (onOpenTerms) and the privacy policy (onOpenPrivacy). */
@Composable
fun AcceptTermsRow(checked: Boolean, onCheckedChange: ValueMapper, onOpenTerms: Action, onOpenPrivacy: Action, modifier: Modifier) {
    Row(UiModifiers.unwrap(modifier), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, { onCheckedChange.invoke(it) })
        Column {
            Text(stringResource(R.string.signup_accept_terms), Modifier.clickable { onCheckedChange.invoke(!checked) }, style = MaterialTheme.typography.bodyMedium)
            Row {
                TextButton({ onOpenTerms.invoke() }) { Text(stringResource(R.string.terms_title)) }
                TextButton({ onOpenPrivacy.invoke() }) { Text(stringResource(R.string.privacy_policy_title)) }
            }
        }
    }
}

/** Sign-up consent: the age confirmation row (box and label); its change goes to onCheckedChange. */
@Composable
fun AgeConfirmRow(checked: Boolean, onCheckedChange: ValueMapper, modifier: Modifier = Modifier) {
    Row(UiModifiers.unwrap(modifier).toggleable(checked, role = Role.Checkbox) { onCheckedChange.invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, null)
        Text(stringResource(R.string.signup_age_confirm), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The plan editor's placeholder item of a plan with no steps (StepListContent). */
/** A suggested plan's buttons' contents (PlanSuggestionCard): a saved plan's Open, and Edit. */
@JvmField
val textButtonContent = ComposableHost(-1520637714, false, PlannerButtonLabel(R.string.app_actions_open, false))

@JvmField
val outlinedButtonContent = ComposableHost(1092742315, false, PlannerButtonLabel(R.string.action_edit, true))

/** ComposableLambda2 kind 0's dialog button labels: the build's confirm and dismiss labels (DialogContents). */
@JvmField
val confirmText: ComposableHost = DialogContents.CONFIRM_LABEL

@JvmField
val dismissText: ComposableHost = DialogContents.DISMISS_LABEL

@JvmField
val emptyPlanContent: Any = ComposableHost(-1404542383, true, EmptyPlanBlock())

/** A step card's header: clickable (when enabled) with onClickLabel, onClick toggles the card; role and defaults as the call passes them. */
fun <T : Modifier> ExpandableHeader(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: ActionCallback, defaults: Int): T =
    UiModifiers.wrap(UiModifiers.unwrap(modifier).then(Modifier.clickable(enabled, onClickLabel, role as androidx.compose.ui.semantics.Role?) { onClick.invoke() }))

/** AnimatedVisibility as the files restart it (ScreenContentLambda): content gets the AnimatedVisibilityScope. */
@Composable
fun ScreenContent(visible: Boolean, modifier: Modifier, enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition, label: String, content: ComposableHost) {
    androidx.compose.animation.AnimatedVisibility(visible, UiModifiers.unwrap(modifier), enter, exit, label) {
        content.invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** PlannerCalendarLambda kind 14's confirm dialog (PlannerCalendarPieces.ModelDialog). */
@Composable
fun dialog(model: DialogModel, onConfirm: ap1, onDismiss: ap1, onCancel: ap1) = ModelDialog(model, onConfirm, onDismiss, onCancel)

/** lx0.aiGeneratedLabel at a modifier (KindDispatchLambda kind 0 restarts it). */
@Composable
fun AiGeneratedLabel(modifier: Modifier) {
    androidx.compose.foundation.layout.Box(UiModifiers.unwrap(modifier)) { AiGeneratedLabel() }
}

/** The AI features' graphic: the planner's sparkle icon in the primary colour (KindDispatchLambda kind 3 restarts it). */
@Composable
fun FeatureGraphic(modifier: Modifier) {
    androidx.compose.material3.Icon(HomeComponentsKt.plannerSparkleIcon.real, null, UiModifiers.unwrap(modifier), tint = MaterialTheme.colorScheme.primary)
}

/** modifier.drawBehind(draw): the speed gauge's drawing (GaugeDraw) behind its box. */
fun withModifier(modifier: Modifier, draw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit): Modifier =
    modifier.then(Modifier.drawBehind(draw))

/**
 * ResumeObserver's refresh: back in the app (after the e-mail's confirmation link), a sign-up waiting for its confirmation signs
 * in again with the form's address and password; signed in, onSubmit runs. busy shows the try; a failure's words go to error
 * unless quiet. The two other form states are left as they are.
 */
fun refreshOnResume(email: String, scope: kotlinx.coroutines.CoroutineScope, busy: MutableState2, error: MutableState2, name: MutableState2,
    terms: MutableState2, password: String, context: android.content.Context, onSubmit: Action, quiet: Boolean) {
    if (email.isBlank() || password.isEmpty() || SessionManager.authStateFlow.value is AuthStateSignedIn) return
    scope.launch {
        busy.value = true
        val outcome = runAuth(AuthCoroutine(ApiConfig.authBaseUrl + "/token?grant_type=password", email, password, null, 4.toByte()))
        busy.value = false
        if (SessionManager.authStateFlow.value is AuthStateSignedIn) onSubmit.invoke()
        else if (outcome is SignInError && !quiet) error.value = AuthErrorMessages.toUserMessage(context, outcome.message)
    }
}

/**
 * CodeInputHandler's submit: a complete six-digit code is sent once. validator runs first, then (busy while it lasts) onComplete
 * gets prefix + code; what it answers (null when the code is taken, else the words) goes to error, and a refused code is emptied
 * when clear is set. An incomplete code, or one already being sent, is left as it is.
 */
fun submitCodeIfComplete(code: MutableState2, busy: MutableState2, scope: UiScope, holder: CoroutineScopeHolder, error: MutableState2,
    clear: MutableState2, prefix: String, onComplete: CompletionCallback, validator: Action) {
    val value = code.value as String
    if (value.length != 6 || busy.value == true) return
    validator.invoke()
    busy.value = true
    scope.launch {
        val failure = onComplete.invoke(prefix + value)
        busy.value = false
        error.value = failure
        if (failure != null && clear.value == true) code.value = ""
    }
}

/**
 * StateActionTask kind 1, a password reset's submit: with a recovered session (a reset code's, in recovered), the new password
 * typed in password is set; busy while it runs, done set once it is, else the words go to error. Nothing runs while not enabled.
 */
fun resetPasswordSubmit(enabled: Boolean, password: androidx.compose.foundation.text.input.TextFieldState, scope: kotlinx.coroutines.CoroutineScope,
    recovered: MutableState2, error: MutableState2, busy: Any?, context: android.content.Context, dialog: Any?, disabled: Any?, name: Any?, done: Any?) {
    val session = recovered.value as? RecoveredSession
    if (!enabled || session == null || password.text.isEmpty()) return
    (busy as MutableState2).value = true
    error.value = null
    scope.launch {
        val failure = runAuth(AuthCoroutine(session, password.text.toString(), null, 5.toByte(), false)) as String?
        busy.value = false
        if (failure == null) (done as MutableState2).value = true else error.value = AuthErrorMessages.toUserMessage(context, failure)
    }
}
