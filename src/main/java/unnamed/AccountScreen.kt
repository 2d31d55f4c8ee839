/*
 * Shows the account screen, choosing by SessionManager.authStateFlow between the sign-in and
 * sign-up forms and the signed-in account. While signed out, AccountForms moves through a step
 * machine in which each button hands a suspend block to submit, which marks the form busy and
 * shows the block's returned text as an error, null meaning success. runAuth and verifyCode run
 * AuthCoroutine and EmailCodeVerifier bodies inside a coroutineScope and return what they produce.
 * Signed in, SignedInAccount shows the e-mail and sign out, plus two dialogs driven by
 * SyncManager's flows.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The steps of the account screen while signed out. */
private enum class AccountStep { SignIn, SignUp, Confirm, Reset, ResetCode }

/**
 * Screen.ACCOUNT: signed out, the sign-in form with its ways to sign up (then the e-mail's code) and to
 * reset the password (a mailed code, then the new password); signed in, the account with sign out,
 * and the choice about this device's earlier plans while SyncManager waits for it.
 */
@Composable
fun AccountScreen(onBack: () -> Unit, onTerms: () -> Unit, onPrivacy: () -> Unit) {
    // Collecting the auth flow as state recomposes the screen whenever the session changes, so the
    // choice below between forms and account follows each sign-in or sign-out.
    val auth = SessionManager.authStateFlow.collectAsState()
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)
            .verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { ComposableHost.call(ComposeBlockLambda((-1).toByte()), currentComposer, 0) }
            Text(stringResource(R.string.settings_account_header), style = MaterialTheme.typography.titleLarge)
        }
        // The safe cast treats every state other than AuthStateSignedIn, null included, as signed
        // out and shows the forms.
        val user = auth.value as? AuthStateSignedIn
        if (user != null) SignedInAccount(user) else AccountForms(onTerms, onPrivacy)
    }
}

/** Runs one of AuthCoroutine's bodies (4 signs in or up at its address, 5 sets a new password) and returns its outcome. */
suspend fun runAuth(body: AuthCoroutine): Any? = coroutineScope {
    // The body is cast to a suspend scope block and started with async; awaiting it returns its
    // result, and an exception it throws is rethrown to the caller by coroutineScope.
    @Suppress("UNCHECKED_CAST")
    async(block = body as suspend CoroutineScope.() -> Any?).await()
}

/** Checks a mailed code (EmailCodeVerifier: variant 0 a new account's, which signs it in; 1 a password reset's). */
suspend fun verifyCode(email: String, code: String, variant: Int): Any? = coroutineScope {
    // The variant is narrowed to a byte for EmailCodeVerifier; callers treat the returned value as
    // error text, a VerificationOk or a VerificationError.
    @Suppress("UNCHECKED_CAST")
    async(block = EmailCodeVerifier(email, code, null, variant.toByte()) as suspend CoroutineScope.() -> Any?).await()
}

@Composable
private fun AccountForms(onTerms: () -> Unit, onPrivacy: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The step and the address use rememberSaveable and so survive a configuration change, while
    // the passwords, the code and the flags use remember and start empty again.
    var step by rememberSaveable { mutableStateOf(AccountStep.SignIn) }
    var email by rememberSaveable { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var repeated by remember { mutableStateOf("") }
    val code = remember { MutableState2.mutableStateOf("") }
    val accepted = remember { mutableStateOf(false) }
    val ofAge = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { MutableState2.mutableStateOf(null) }
    val message = remember { mutableStateOf<String?>(null) }
    // A failure comes back as the server's or the client's words; the user reads the first commit's texts for them.
    fun submit(block: suspend () -> String?) {
        // Each submit launches on the composition's scope, so leaving the screen cancels a request
        // that is still running.
        scope.launch {
            // busy turns true before the block runs, and every action button below checks !busy,
            // so a second tap cannot start a second request.
            busy.value = true
            error.value = null
            message.value = null
            // A null result clears the error; a string is passed through
            // AuthErrorMessages.toUserMessage with the context before it is shown.
            error.value = block()?.let { AuthErrorMessages.toUserMessage(context, it) }
            busy.value = false
        }
    }
    // Changing step clears the error but not the message, so confirm can move to sign-in and then
    // set a done message that stays visible.
    fun go(next: AccountStep) {
        step = next
        error.value = null
    }
    // A confirmed code signs the new account in; without a session the form goes back to signing in.
    fun confirm() = submit {
        (verifyCode(email.trim(), (code.value as String).trim(), 0) as String?).also {
            // The move to sign-in happens only when the code was accepted (null) yet no session
            // exists; a signed-in result leaves the forms through AccountScreen's switch instead.
            if (it == null && SessionManager.authStateFlow.value !is AuthStateSignedIn) {
                go(AccountStep.SignIn)
                message.value = context.getString(R.string.login_confirm_done)
            }
        }
    }
    val emailValid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    // Both passwords must be equal and non-empty: "" and "" give false, so an untouched form never
    // shows the match icon or enables sign-up.
    val matching = password.isNotEmpty() && password == repeated
    // The address field appears on SignIn, SignUp and Reset; it is marked as an error, with
    // supporting text, only once non-blank input fails the e-mail pattern.
    if (step == AccountStep.SignIn || step == AccountStep.SignUp || step == AccountStep.Reset) {
        OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { ComposableHost.call(StringResourceContent((-1).toByte()), currentComposer, 0) },
            isError = email.isNotBlank() && !emailValid,
            supportingText = if (email.isNotBlank() && !emailValid) ({ ComposableHost.call(StringResourceContent(27.toByte()), currentComposer, 0) }) else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
    }
    if (step == AccountStep.Confirm || step == AccountStep.ResetCode) {
        // The sign-up's code field is the first commit's DispatchLambda kind 22: digits only, at most six, and the
        // sixth submits the code as Done does.
        val onCode = if (step == AccountStep.Confirm) DispatchLambda(CodeInput(action { confirm() }), code, error, 22.toByte()) else null
        // On Confirm every edit goes through onCode's map together with the code and error states;
        // on ResetCode the text is written straight into code.
        OutlinedTextField(code.value as String, { if (onCode != null) onCode.map(it) else code.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { ComposableHost.call(ComposeBlockLambda((if (step == AccountStep.Confirm) 5 else 7).toByte()), currentComposer, 0) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
    }
    // The password field appears on SignIn, SignUp and ResetCode; on ResetCode its label block is
    // 8 instead of 0.
    if (step != AccountStep.Confirm && step != AccountStep.Reset) {
        OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { ComposableHost.call(ComposeBlockLambda((if (step == AccountStep.ResetCode) 8 else 0).toByte()), currentComposer, 0) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
    }
    if (step == AccountStep.SignUp || step == AccountStep.ResetCode) {
        // twin shifts the repeat field's three blocks by 8 on ResetCode, e.g. label 3+8=11, icon
        // 10 and error text 9, against 3, 2 and 1 on SignUp.
        val twin = if (step == AccountStep.SignUp) 0 else 8
        OutlinedTextField(repeated, { repeated = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { ComposableHost.call(ComposeBlockLambda((3 + twin).toByte()), currentComposer, 0) },
            trailingIcon = if (matching) ({ ComposableHost.call(ComposeBlockLambda((2 + twin).toByte()), currentComposer, 0) }) else null,
            isError = repeated.isNotEmpty() && !matching,
            supportingText = if (repeated.isNotEmpty() && !matching) ({ ComposableHost.call(ComposeBlockLambda((1 + twin).toByte()), currentComposer, 0) }) else null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
    }
    // The two consent boxes write accepted and ofAge, which the sign-up button requires together
    // with a valid address and matching passwords.
    if (step == AccountStep.SignUp) {
        ComposableHost.call(SignupConsentContent(accepted.value, mapper { accepted.value = it as Boolean }, action(onTerms), action(onPrivacy),
            ofAge.value, mapper { ofAge.value = it as Boolean }), currentComposer, 0)
    }
    (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    message.value?.let { Text(it) }
    // Every request below uses the trimmed address, the same value emailValid was checked on.
    val address = email.trim()
    when (step) {
        AccountStep.SignIn -> {
            Button(onClick = {
                submit {
                    // A sign-in to an account that is not yet confirmed moves to Confirm and
                    // resends the code; the resend's result becomes the block's value, so a failed
                    // resend shows as the error. SignInError shows its message, and any other
                    // outcome counts as success.
                    when (val outcome = runAuth(AuthCoroutine(ApiConfig.authBaseUrl + "/token?grant_type=password", address, password, null, 4.toByte()))) {
                        is SignInNeedsConfirmation -> { go(AccountStep.Confirm); resendSignUpCode(address) }
                        is SignInError -> outcome.message
                        else -> null
                    }
                }
            }, enabled = emailValid && password.isNotEmpty() && !busy.value) { Text(stringResource(R.string.settings_sign_in)) }
            TextButton(onClick = { go(AccountStep.SignUp) }) { Text(stringResource(R.string.signup_consent_title)) }
            TextButton(onClick = { go(AccountStep.Reset) }) { Text(stringResource(R.string.login_forgot_password)) }
        }
        AccountStep.SignUp -> {
            Button(onClick = {
                submit {
                    // A sign-up that moves to Confirm returns null, so no error is shown while the
                    // mailed code is awaited.
                    when (val outcome = runAuth(AuthCoroutine(ApiConfig.authBaseUrl + "/signup", address, password, null, 4.toByte()))) {
                        is SignInNeedsConfirmation -> { go(AccountStep.Confirm); null }
                        is SignInError -> outcome.message
                        else -> null
                    }
                }
            }, enabled = emailValid && matching && accepted.value && ofAge.value && !busy.value) { Text(stringResource(R.string.signup_consent_title)) }
            // Going back keeps the entered address, because go changes only the step and the
            // error.
            TextButton(onClick = { go(AccountStep.SignIn) }) { ComposableHost.call(ActionButtonContent(10.toByte()), this, currentComposer, 0) }
        }
        AccountStep.Confirm -> {
            Button(onClick = { confirm() }, enabled = (code.value as String).isNotBlank() && !busy.value) { Text(stringResource(R.string.action_done)) }
            TextButton(onClick = { go(AccountStep.SignIn) }) { ComposableHost.call(ActionButtonContent(10.toByte()), this, currentComposer, 0) }
        }
        AccountStep.Reset -> {
            // A null from sendPasswordReset moves the form to ResetCode, and also hands the same
            // value on to submit, so a failure stays on Reset with its text shown.
            Button(onClick = { submit { sendPasswordReset(address).also { if (it == null) go(AccountStep.ResetCode) } } },
                enabled = emailValid && !busy.value) { Text(stringResource(R.string.login_reset_send)) }
            TextButton(onClick = { go(AccountStep.SignIn) }) { ComposableHost.call(ActionButtonContent(11.toByte()), this, currentComposer, 0) }
        }
        AccountStep.ResetCode -> {
            Button(onClick = {
                submit {
                    // The reset takes two calls: the code is checked with variant 1, and only a
                    // VerificationOk's recovered value is used with the new password in
                    // AuthCoroutine kind 5, whose result is the error text or null.
                    when (val checked = verifyCode(address, (code.value as String).trim(), 1)) {
                        is VerificationOk -> runAuth(AuthCoroutine(checked.recovered, password, null, 5.toByte(), false)) as String?
                        is VerificationError -> checked.message
                        else -> null
                    }
                }
            }, enabled = (code.value as String).isNotBlank() && matching && !busy.value) { Text(stringResource(R.string.action_done)) }
            TextButton(onClick = { go(AccountStep.SignIn) }) { ComposableHost.call(ActionButtonContent(11.toByte()), this, currentComposer, 0) }
        }
    }
}

/**
 * The signed-in account: its e-mail and sign out; while SyncManager waits for it, the choice of what
 * becomes of the plans this device held before signing in (StateUpdater kind 9 applies it).
 */
@Composable
private fun SignedInAccount(user: AuthStateSignedIn) {
    val showSignOut = remember { mutableStateOf(false) }
    Text(user.email.orEmpty(), style = MaterialTheme.typography.titleMedium)
    Text(stringResource(R.string.settings_signed_in), style = MaterialTheme.typography.bodyMedium)
    Button(onClick = { showSignOut.value = true }) { Text(stringResource(R.string.settings_sign_out)) }
    // DrawSignOutButton stays composed while showSignOut is true and clears it through onDismiss.
    if (showSignOut.value) DrawSignOutButton(onDismiss = { showSignOut.value = false })
    // The account keeps sync off: the notice offers to turn it on (StringResourceContent 20) or to keep it off (21).
    val syncOff = SyncManager.busyState.collectAsState()
    // The sync-off notice follows SyncManager.busyState; dismissing it outside its buttons calls
    // SyncManager.dismissSyncOffNotice.
    if (syncOff.value) {
        AlertDialog(
            onDismissRequest = { SyncManager.dismissSyncOffNotice() },
            title = { ComposableHost.call(StringResourceContent(22.toByte()), currentComposer, 0) },
            text = { ComposableHost.call(StringResourceContent(23.toByte()), currentComposer, 0) },
            confirmButton = { ComposableHost.call(StringResourceContent(20.toByte()), currentComposer, 0) },
            dismissButton = { ComposableHost.call(StringResourceContent(21.toByte()), currentComposer, 0) },
        )
    }
    val awaiting = SyncManager.awaitingAccountChoice.collectAsState()
    if (awaiting.value) {
        // keep starts null, and Done stays disabled until the content block sets a choice, which
        // StateUpdater kind 9 then receives.
        val keep = remember { StateFactory.mutableStateOf(null) }
        // The empty onDismissRequest means back or an outside tap does not close this dialog; it
        // leaves only when awaitingAccountChoice turns false.
        AlertDialog(
            onDismissRequest = { },
            title = { ComposableHost.call(StringResourceContent(19.toByte()), currentComposer, 0) },
            text = { ComposableHost.call(AdoptLocalLambda(keep, NetworkPreferences.isServiceEnabled(NetworkService.Sync)), currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { StateUpdater(action { }, 9.toByte()).map(keep.value) }, enabled = keep.value != null) {
                    Text(stringResource(R.string.action_done))
                }
            },
        )
    }
}
