package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** How the signed-in user signs in, as the delete dialog asks for it again. */
enum class SignInMethod { Loading, Password, Google, Other }

/** From the session's provider list ("email,google"): email first, then Google. */
fun SessionManager.signInMethod(): SignInMethod {
    if (authState.value is AuthStateLoading) return SignInMethod.Loading
    val providers = currentSession.provider.split(',').map { it.trim() }
    return when {
        "email" in providers -> SignInMethod.Password
        "google" in providers -> SignInMethod.Google
        else -> SignInMethod.Other
    }
}

fun SessionManager.currentEmail(): String? =
    (authState.value as? AuthStateSignedIn)?.email ?: currentSession.email

/**
 * Deletes the account on the server (deleteAccount()), then forgets the session; a failure comes back
 * as the user's message (AuthErrorMessages). A password account first confirms [password] (the first
 * commit's checkPassword): a wrong one deletes nothing. The server checks no [googleToken].
 */
suspend fun SessionManager.deleteAccount(context: Context, email: String, password: String, googleToken: String?): String? {
    if (signInMethod() == SignInMethod.Password) checkPassword(password)?.let {
        return if (it == "wrong-password") context.getString(R.string.login_error_credentials) else AuthErrorMessages.toUserMessage(context, it)
    }
    val error = deleteAccount()
    if (error == null) onSignedOut()
    return error?.let { AuthErrorMessages.toUserMessage(context, it) }
}

/** Forgets the stored session; null on success, otherwise a message for the user. */
suspend fun SessionManager.signOut(): String? =
    runCatching { sessionStore?.updateData { AuthResult.EMPTY } }.exceptionOrNull()?.let { it.message ?: it.toString() }

/** Signed out: state SignedOut and the per-user caches cleared. */
fun SessionManager.onSignedOut() = reset()

/** Ends the sync session; the local content stays only when [keepLocal]. */
fun SyncManager.detach(keepLocal: Boolean) {
    stop()
    wipeSyncedStores()
    if (!keepLocal) SyncContentHelper.clearAll()
}

fun SyncManager.clearLocalData() = detach(false)

/** Writes the launch history to its store. */
suspend fun AppLaunchRepository.persist() {
    store?.updateData { AppLaunches(launches.value.values.toList()) }
}

/** The user's data export, written to a document the user picked. */
object ExportSave {
    suspend fun exportToUser(context: Context, fileUri: Uri, fileName: String) {
        when (val result = SessionManager.exportUserData()) {
            is ExportFailed -> throw IOException("export $fileName: ${result.message}")
            is ExportReady -> {
                // "wt" truncates, so a shorter export does not leave the tail of an older one.
                val out = context.contentResolver.openOutputStream(fileUri, "wt")
                    ?: throw IOException("no output stream for $fileUri")
                out.use { it.write(result.body.encodeToByteArray()) }
            }
        }
    }
}

/** Plan suggestions on or off: ProposalCoordinator's stored enabled flag. */
object SuggestionSettings {
    val enabled: StateFlow<Boolean> get() = ProposalCoordinator.proposalsFlow

    fun setEnabled(on: Boolean) {
        val state = ProposalCoordinator.proposalState
        // Mask 30 keeps every other field of the store.
        state.value = ProposalStore.copy(state.value, on, 0L, null, null, null, 30)
    }
}

/** Asks whether to keep this device's data, then signs out; [onSignedOut] gets the choice. */
@Composable
fun SignOutDialog(title: String, body: String, confirmLabel: String, onDismiss: () -> Unit, onSignedOut: (Boolean) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keepLocal = remember { MutableState2.mutableStateOf(null) }
    val isSigningOut = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = { if (!isSigningOut.value) onDismiss() },
        confirmButton = {
            DrawDangerButton(enabled = keepLocal.value != null && !isSigningOut.value, isBusy = isSigningOut.value) {
                val keep = keepLocal.value as Boolean? ?: return@DrawDangerButton
                scope.launch {
                    error.value = null
                    ResetAppLaunchState(context, { error.value = it }, isSigningOut, mutableStateOf(keep))
                    if (error.value == null) onSignedOut(keep)
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isSigningOut.value) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = {
            Column {
                ComposableHost.call(ComposeLambda4(body, keepLocal, 14.toByte()), currentComposer, 0)
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/** One keep / remove local data choice: SettingsActionRows.toggleRow, as ComposeLambda4 variant 14 draws it. */
@Composable
fun SignOutChoice(title: String, description: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick, enabled = enabled)
        Column {
            Text(title)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The online features: a switch to leave "only on this device", then the first commit's network rows
 * (ComposeContentLambda kind 13: one switch a service, the sync under the account, the AI's sharing choices under
 * the AI), each with the number of plans that need it.
 */
@Composable
fun NetworkSection(rules: List<Plan>) {
    @Suppress("UNCHECKED_CAST")
    val settingsState = NetworkPreferences.settingsState as MutableStateFlow<NetworkSettings>
    val flags = HeaderSetter.collectAsState(FeatureFlags.flags, currentComposer)
    val settings = flags.value as NetworkSettings
    val counts = remember(rules) {
        LinkedHashMap<NetworkService, Int>().apply {
            for (capability in PermissionCapability.entries) {
                val service = capability.j ?: continue
                put(service, rules.count { (PlanPermissions.permissionsOfPlan(it) as Set<*>).contains(capability) })
            }
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SettingsListItem(
            Icons.Filled.Public,
            stringResource(R.string.net_choice_online_title),
            stringResource(R.string.net_choice_online_body),
            ToggleAction(
                { online ->
                    val changed = NetworkSettings.copy(settingsState.value, !online, null, 4)
                    settingsState.value = changed
                    NetworkPreferences.saveSettings(changed)
                },
                !settings.localOnly,
                true,
            ),
            isOn = !settings.localOnly,
        )
        ComposableHost.call(ComposeContentLambda(counts, flags, 13.toByte()), this, currentComposer, 0)
    }
}

/**
 * What the AI planner may send (ComposeBlockLambda 26, the AI row's details): the first commit's sharing rows
 * (ComposeContentLambda kind 14), stored through AiSharingSettings.
 */
@Composable
fun AiSharingSection() {
    val context = LocalContext.current
    val states = HeaderSetter.collectAsState(AiSharingSettings.enabledStatesFlow, currentComposer)
    Column { ComposableHost.call(ComposeContentLambda(context, states, 14.toByte()), this, currentComposer, 0) }
}
