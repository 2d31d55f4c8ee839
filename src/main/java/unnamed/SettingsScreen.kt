/*
 * Builds the app's settings screen in Jetpack Compose. SettingsRoute lays out one scrolling column
 * of sections (account, general, network, privacy, behaviour, permissions) and keeps the language,
 * help and feedback dialogs behind remembered flags. It collects the plans flow once and counts,
 * for each capability, how many plans need it; those counts go to every permission group, which
 * uses them to pick its first expanded state, its highlight and its badges. The account rows
 * switch between a signed-in and a signed-out layout from SessionManager's auth state. Export,
 * deletion and feedback run in coroutines tied to the composition and report back through state,
 * using a null result for success and a message for failure. DrawSettingRow and DrawSettingsCard
 * give rows and cards a shared surface colour, tint and padding.
 */
@file:JvmName("SettingsScreen")

package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.material3.Slider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.GpsFixed
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.put
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Notifications

/**
 * Permission groups in display order, each with a header string, an icon and its capabilities.
 * DrawPermissionGroup filters each list by isApplicable at draw time, so a group can show fewer
 * rows than it lists here. The group holding Location also holds Calendar. Because it holds
 * Location, DrawPermissionGroup also checks precise-location usage for it.
 */
val permissionGroups = listOf(
    PermissionGroup(
        R.string.settings_perm_group_battery,
        rh.v(),
        listOf(PermissionCapability.BatteryUnrestricted),
    ),
    PermissionGroup(
        R.string.settings_perm_group_location,
        lr1.placeIcon(),
        listOf(PermissionCapability.Calendar, PermissionCapability.Location),
    ),
    PermissionGroup(
        R.string.settings_perm_group_alerts,
        IconResource.of(Icons.Filled.Notifications),
        listOf(
            PermissionCapability.PostNotifications,
            PermissionCapability.NotificationListener,
            PermissionCapability.Overlay,
            PermissionCapability.DndAccess,
        ),
    ),
    PermissionGroup(
        R.string.settings_perm_group_timing,
        w72.k(),
        listOf(PermissionCapability.ExactAlarms),
    ),
    PermissionGroup(
        R.string.settings_perm_group_activity,
        q14.t(),
        listOf(PermissionCapability.ActivityRecognition, PermissionCapability.AppUsage),
    ),
    PermissionGroup(
        R.string.settings_perm_group_media,
        jt1.G(),
        listOf(
            PermissionCapability.Microphone,
            PermissionCapability.Bluetooth,
            PermissionCapability.Contacts,
            PermissionCapability.MediaFiles,
        ),
    ),
)

/**
 * A full-width tappable row with an icon, a title and a subtitle, and a small spinner at the end
 * while busy. The tint is the error colour for destructive rows and onSurfaceVariant otherwise.
 * isDim drops the tint's alpha to 0.38. The title takes the tint only on destructive rows, so a
 * dimmed ordinary row keeps a full-strength onSurface title. For example, isDestructive and isDim
 * together draw the icon, title and subtitle in the error colour at 0.38 alpha. While isBusy is
 * true the surface is disabled, so taps do nothing until the work ends.
 */
@Composable
@JvmName("drawSettingRow")
fun DrawSettingRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    isDestructive: Boolean = false,
    isBusy: Boolean = false,
    isDim: Boolean = false,
    onClick: () -> Unit,
) {
    val tint = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
    val fill = if (isDim) tint.copy(alpha = 0.38f) else tint
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !isBusy,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = fill)
            Spacer(Modifier.width(16.dp))
            // The weighted text column takes all the free width, which pushes the optional spinner
            // to the trailing edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = if (isDestructive) fill else MaterialTheme.colorScheme.onSurface)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = fill)
            }
            if (isBusy) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            }
        }
    }
}

/**
 * The account card. The signed-out layout returns before any state below is remembered. That state
 * is therefore created fresh each time the user signs in, and a leftover status message or open
 * dialog does not carry over.
 */
@Composable
fun DrawAccountSection(onOpenAccountSheet: () -> Unit, onSignIn: () -> Unit, rules: List<Plan>, onOpenSubscription: () -> Unit) {
    val authState = SessionManager.authState.collectAsState()
    if (authState.value !is AuthStateSignedIn) {
        DrawSignedOutAccount(onSignIn)
        return
    }
    // authState is read again here. The check above already ensures it is signed in, so email is
    // null only if the signed-in state carries no email, and the title then shows as empty.
    val email = (authState.value as? AuthStateSignedIn)?.email
    val scope = rememberCoroutineScope()
    val showDeleteDialog = remember { mutableStateOf(false) }
    val isExporting = remember { mutableStateOf(false) }
    val isSigningOut = remember { mutableStateOf(false) }
    val showSignOutDialog = remember { mutableStateOf(false) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // The Account flag only dims the email row. Tapping it still opens the account sheet.
    val accountEnabled = FeatureFlags.flags.collectAsState().value.isEnabled(Feature.Account)
    val requestPermission = LocalPermissionRequest.current
    val requestNotifications: () -> Unit = { requestPermission(PermissionCapability.PostNotifications) }
    // Launches the document picker for the export target. A null uri means no document was chosen,
    // and nothing runs. ExportUserData returns null on success, so a successful export resets the
    // subtitle to the signed-in text. A failure leaves its message in the subtitle until the next
    // result replaces it. The file name is the uri's last path segment, or an empty string when it
    // has none.
    val exportLauncher = rememberLauncherForActivityResult(ExportDocumentContract()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                isExporting.value = true
                statusMessage.value = ExportUserData(context, uri, uri.lastPathSegment.orEmpty())
                isExporting.value = false
            }
        }
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
    ) {
        Column {
            DrawSettingRow(
                icon = Icons.Filled.AccountCircle,
                title = email.orEmpty(),
                subtitle = statusMessage.value ?: stringResource(R.string.settings_signed_in),
                isDim = !accountEnabled,
                onClick = onOpenAccountSheet,
            )
            // This row shows only when at least one plan exists, and tapping it asks for the
            // notification permission.
            if (rules.isNotEmpty()) {
                DrawSettingRow(
                    icon = Icons.Filled.Info,
                    title = stringResource(R.string.settings_account_header),
                    subtitle = "",
                    onClick = requestNotifications,
                )
            }
            DrawSettingRow(
                icon = Icons.Filled.WorkspacePremium,
                title = stringResource(R.string.settings_subscription),
                subtitle = stringResource(R.string.settings_subscription_desc, TierState.current().displayName()),
                onClick = onOpenSubscription,
            )
            DrawSettingRow(
                icon = Icons.Filled.Download,
                title = stringResource(R.string.settings_export_title),
                subtitle = "",
                isBusy = isExporting.value,
                onClick = { exportLauncher.launch(Unit) },
            )
            DrawSettingRow(
                icon = Icons.AutoMirrored.Filled.Logout,
                title = stringResource(R.string.settings_sign_out),
                subtitle = "",
                isBusy = isSigningOut.value,
                onClick = { showSignOutDialog.value = true },
            )
            DrawSettingRow(
                icon = Icons.Filled.Delete,
                title = stringResource(R.string.settings_delete_account),
                subtitle = "",
                isDestructive = true,
                onClick = { showDeleteDialog.value = true },
            )
        }
    }
    // The dialogs are composed after the card and shown while their flags are true. Each one
    // clears its own flag on dismiss.
    if (showSignOutDialog.value) {
        DrawSignOutButton(onDismiss = { showSignOutDialog.value = false })
    }
    if (showDeleteDialog.value) {
        DeleteAccountDialog(
            email = email ?: "",
            onDismiss = { showDeleteDialog.value = false },
            onDeleted = { message ->
                statusMessage.value = message
                showDeleteDialog.value = false
            },
        )
    }
}

/**
 * Shows the AI allowance card with a progress bar of the remaining fraction, and the reset time in
 * the description. When remainingFraction is null the function returns before drawing anything, so
 * the card is absent rather than empty. Tapping the card calls onPickAi.
 */
@Composable
@JvmName("drawSection")
fun DrawAiAllowance(onPickAi: () -> Unit) {
    val budgetState = (AiBudget.budgetState as StateFlow<AgenticSettings>).collectAsState()
    val remaining = budgetState.value.remainingFraction ?: return
    DrawSettingsCard(
        icon = zg.t().real,
        title = stringResource(R.string.ai_allowance_title),
        description = stringResource(R.string.ai_allowance_desc, formatResetTime(budgetState.value.resetsAt)),
        onClick = onPickAi,
    ) {
        // Passing progress as a lambda means it is read when the bar draws rather than when this
        // composable recomposes.
        LinearProgressIndicator(progress = { remaining }, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * One toggle row for a capability. An ungranted capability that some plans use shows a badge with
 * that count. For example, usageCount 3 with no grant shows "3", while a granted capability or a
 * count of 0 shows no badge. isDimmed passes straight through to SettingsListItem.
 */
@Composable
@JvmName("permissionRow")
fun DrawPermissionRow(
    cap: PermissionCapability,
    isGranted: Boolean,
    onClick: () -> Unit,
    onOpenSettings: () -> Unit,
    isDimmed: Boolean = false,
    usageCount: Int = 0,
) {
    val icon = IconFor(cap)
    val title = stringResource(cap.label)
    val subtitle = stringResource(cap.description)
    // A granted capability can only be changed from the system settings.
    val onToggle: (Boolean) -> Unit = { if (isGranted) onOpenSettings() else onClick() }
    SettingsListItem(
        icon,
        title,
        subtitle,
        ToggleAction(onToggle, isGranted, true),
        isOn = isGranted,
        dimmed = isDimmed,
    ) {
        if (!isGranted && usageCount > 0) {
            Badge { Text(usageCount.toString()) }
        }
    }
}

/**
 * Confirms account deletion and collects the credential the sign-in method needs. The email passed
 * in is only a starting value. The launched effect replaces it with SessionManager's current email
 * when one exists, and also loads the sign-in method. The method starts as Loading, which shows a
 * spinner. While a deletion runs, the dialog, its buttons and the password field are locked.
 */
@Composable
fun DeleteAccountDialog(email: String, onDismiss: () -> Unit, onDeleted: (String?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val isDeleting = remember { mutableStateOf(false) }
    val isReauthenticating = remember { mutableStateOf(false) }
    val signInMethod = remember { mutableStateOf(SignInMethod.Loading) }
    val googleToken = remember { mutableStateOf<String?>(null) }
    val reloadKey = remember { mutableStateOf(0) }
    val accountEmail = remember { mutableStateOf(email) }
    val passwordVisible = remember { mutableStateOf(false) }
    val notice = remember { mutableStateOf<String?>(null) }
    // Keyed on reloadKey, so it runs on first composition and again whenever that key changes.
    LaunchedEffect(reloadKey.value) {
        signInMethod.value = SessionManager.signInMethod()
        SessionManager.currentEmail()?.let { accountEmail.value = it }
    }
    val isBusy = isDeleting.value || isReauthenticating.value
    // A blank email disables the delete button, and also stops Google from counting as a method
    // that needs a credential.
    val emailBlank = accountEmail.value.isBlank()
    val hasEmail = !emailBlank
    val isPassword = signInMethod.value == SignInMethod.Password
    val isGoogle = signInMethod.value == SignInMethod.Google && !emailBlank
    val needsCredential = isPassword || isGoogle
    // Taps outside the dialog and the back gesture are ignored while busy, so the dialog cannot
    // vanish mid-request.
    AlertDialog(
        onDismissRequest = { if (!isBusy) onDismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    scope.launch {
                        // The busy flag goes up and the old error is cleared before the call, so a
                        // retry never shows the previous failure next to the spinner.
                        isDeleting.value = true
                        error.value = null
                        val result = SessionManager.deleteAccount(
                            context,
                            accountEmail.value,
                            password.value,
                            googleToken.value,
                        )
                        isDeleting.value = false
                        // deleteAccount returns null on success. On success the parent gets the
                        // notice, which may be null. Otherwise the returned message is shown in
                        // red under the fields and the dialog stays open.
                        if (result == null) onDeleted(notice.value) else error.value = result
                    }
                },
                enabled = !isBusy && hasEmail,
            ) {
                // The spinner takes the place of the label for as long as the deletion runs.
                if (isDeleting.value) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.settings_delete_account))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isBusy) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
        title = { Text(stringResource(R.string.settings_delete_account)) },
        text = {
            Column {
                if (signInMethod.value == SignInMethod.Loading) {
                    CircularProgressIndicator()
                }
                // The email is shown only for password or Google accounts, whose credential is
                // tied to it.
                if (needsCredential) {
                    Text(accountEmail.value, style = MaterialTheme.typography.bodySmall)
                }
                // Only password accounts get a text field. Other methods send the password state
                // as it stands, which stays empty.
                if (isPassword) {
                    OutlinedTextField(
                        value = password.value,
                        onValueChange = { password.value = it },
                        enabled = !isBusy,
                        singleLine = true,
                        visualTransformation = if (passwordVisible.value) {
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                    )
                }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/**
 * The feedback form, from Settings' "Send feedback" (LambdaDispatcher2 kind 5): its title (StringResourceContent kind 5)
 * over the form (ContentLambda3 kind 11: rating, message, email, and why the last send failed); Send posts it with the
 * device's details to send-feedback, and a failure (SessionManager.postAuthorized's CallFailure, the form's SyncStatus)
 * shows under the form; once sent, "Sent" and the thanks (kinds 3 and 4).
 */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit) {
    // Coroutines launched from this scope are cancelled when the dialog leaves the composition,
    // which ends an in-flight send.
    val scope = rememberCoroutineScope()
    // The five states must stay in this order, because the destructuring on the next line reads
    // them by position: rating (null), sending (false), message (""), email (""), status (null).
    // They are stored untyped, so every read below casts. Reordering the list would break those
    // casts at runtime.
    val states = remember { listOf<Any?>(null, false, "", "", null).map { MutableState2.mutableStateOf(it) } }
    val (rating, sending, message, email, status) = states
    val sent = remember { mutableStateOf(false) }
    val send: () -> Unit = {
        scope.launch {
            sending.value = true
            // Each send first sets status to postAuthorized's result. A null result is treated as
            // success, and any other value stays in status for the form to show.
            status.value = SessionManager.postAuthorized(ApiConfig.at("/functions/v1/send-feedback"), "sendFeedback") {
                // rating may still be null when the user never picked one, and it is then sent as
                // a JSON null.
                put("rating", rating.value as Int?)
                put("message", message.value as String)
                put("email", email.value as String)
                // The device field joins the manufacturer, the model and the Android release
                // string. For example, "Maker Model, Android" followed by the release.
                put("device", "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}, Android ${android.os.Build.VERSION.RELEASE}")
            }
            sending.value = false
            // The dialog switches to its sent state only on success. After a failure it stays on
            // the form with the message kept, so the user can send again.
            sent.value = status.value == null
        }
    }
    // Sending is compared with "!= true" because the state is untyped. A dismiss request is
    // ignored while a send runs. Once sent, only a close button remains, and the cancel button is
    // hidden.
    AlertDialog(
        onDismissRequest = { if (sending.value != true) onDismiss() },
        title = { ComposableHost.call(StringResourceContent((if (sent.value) 3 else 5).toByte()), currentComposer, 0) },
        text = {
            if (sent.value) ComposableHost.call(StringResourceContent(4.toByte()), currentComposer, 0)
            else ComposableHost.call(remember { ContentLambda3(rating, sending, message, email, status, 11.toByte()) }, currentComposer, 0)
        },
        confirmButton = {
            if (sent.value) TextButton(onDismiss) { Text(stringResource(R.string.action_close)) }
            else TextButton(send, enabled = sending.value != true && (message.value as String).isNotBlank()) { Text(stringResource(R.string.planner_cd_send)) }
        },
        dismissButton = { if (!sent.value) TextButton(onDismiss, enabled = sending.value != true, content = dispatcherLabel(4)) },
    )
}

/** Signs out; on failure reports the message, otherwise keeps or clears local data as chosen. */
suspend fun ResetAppLaunchState(
    context: Context,
    onError: (String) -> Unit,
    isSigningOut: MutableState<Boolean>,
    keepLocalData: MutableState<Boolean>,
) {
    // Raised before the sign-out call so the caller can show progress during it.
    isSigningOut.value = true
    // signOut returns an error message, or null when signing out worked.
    val error = SessionManager.signOut()
    // On failure the flag is lowered and the message reported, and the function returns without
    // touching any local data.
    if (error != null) {
        isSigningOut.value = false
        onError(error)
        return
    }
    // With keepLocalData set, sync is detached and local data stays on the device. Otherwise local
    // data is wiped and the app-launch history is cleared as well.
    if (keepLocalData.value == true) {
        SyncManager.detach(true)
    } else {
        SyncManager.clearLocalData()
        // Clearing the launch history is wrapped so that a failure to persist is only logged and
        // does not stop the sign-out from completing.
        val failure = runCatching {
            // The map is replaced and persisted only when it holds entries, which skips a write
            // when it is already empty.
            if (AppLaunchRepository.launches.value.isNotEmpty()) {
                AppLaunchRepository.launches.value = emptyMap()
                AppLaunchRepository.persist()
            }
        }.exceptionOrNull()
        if (failure != null) {
            Log.w("SyncManager", "failed to clear app launch history", failure)
        }
    }
    // Runs only after a successful sign-out, whichever branch handled the local data.
    SessionManager.onSignedOut()
}

/**
 * A sign-out text button in the error colour that shows a small spinner while isBusy. Whether it
 * is enabled is up to the caller, since isBusy alone does not disable it.
 */
@Composable
fun DrawDangerButton(enabled: Boolean, isBusy: Boolean, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
    ) {
        if (isBusy) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.settings_sign_out))
        }
    }
}

/**
 * A tappable banner in the primary container colours, with padding above and below so it sits
 * apart from the title row. Its content is only an info icon.
 */
@Composable
fun DrawHelpBanner(onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 8.dp),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Info, contentDescription = null)
        }
    }
}

/**
 * The account card shown when signed out. When the Account flag is off, the sign-in row is dimmed,
 * its subtitle says the account is unavailable, and tapping it does nothing. When MessageCenter
 * has a pending message, a second row shows its text. Tapping that row opens the message in a
 * dialog and asks for the notification permission.
 */
@Composable
@JvmName("drawSyncStatus")
fun DrawSignedOutAccount(onSignIn: () -> Unit) {
    val flags = FeatureFlags.flags.collectAsState()
    val accountEnabled = flags.value.isEnabled(Feature.Account)
    val requestPermission = LocalPermissionRequest.current
    val syncNotice = MessageCenter.pendingMessage.collectAsState()
    val showNotice = remember { mutableStateOf(false) }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
    ) {
        Column {
            DrawSettingRow(
                icon = Icons.Filled.AccountCircle,
                title = stringResource(R.string.settings_sign_in),
                subtitle = if (accountEnabled) "" else stringResource(R.string.settings_account_unavailable),
                isDim = !accountEnabled,
                onClick = { if (accountEnabled) onSignIn() },
            )
            syncNotice.value?.let { current ->
                DrawSettingRow(
                    icon = Icons.Filled.Info,
                    title = current.text,
                    subtitle = "",
                    onClick = {
                        showNotice.value = true
                        requestPermission(PermissionCapability.PostNotifications)
                    },
                )
            }
        }
    }
    // The dialog needs both a current message and the flag set by the row's tap. If the message
    // clears, the dialog goes with it.
    val notice = syncNotice.value
    if (notice != null) {
        if (showNotice.value) {
            MessageDialog(notice.text, onDismiss = { showNotice.value = false })
        }
    }
}

/**
 * One collapsible group of permission rows, with a subtitle of granted over applicable. For
 * example, a group listing four capabilities where three apply and two are granted shows two of
 * three.
 */
@Composable
@JvmName("section")
fun DrawPermissionGroup(
    group: PermissionGroup,
    usageCounts: Map<PermissionCapability, Int>,
    onRequest: (PermissionCapability) -> Unit,
    onOpenSettings: (PermissionCapability) -> Unit,
) {
    val context = LocalContext.current
    // The value is unused. Reading the local makes this composable depend on it, so a change to it
    // recomposes the group and the grants below are checked again.
    LocalPermissionRefresh.current
    val titleRes = group.headerRes
    // Only capabilities that apply on this device are counted or shown.
    val applicable = (group.capabilities as List<PermissionCapability>).filter { it.isApplicable(context) }
    val granted = applicable.associateWith { it.isGranted(context) }
    val grantedCount = granted.count { it.value }
    // Start expanded when a rule relies on a capability that is still missing.
    val needsAttention =
        applicable.any { granted[it] != true && (usageCounts[it] ?: 0) > 0 } ||
            (
                PermissionCapability.Location in group.capabilities &&
                    !PermissionCapability.PreciseLocation.isGranted(context) &&
                    (usageCounts[PermissionCapability.PreciseLocation] ?: 0) > 0
                )
    // needsAttention sets only the starting value. Later changes to it do not open or close the
    // group, but the state survives configuration changes and restarts with a new value when
    // titleRes changes.
    val expanded = rememberSaveable(titleRes) { mutableStateOf(needsAttention) }
    // highlighted follows needsAttention on every recomposition, even though the expanded state
    // does not.
    ExpandableSettingsGroup(
        group.icon.real,
        stringResource(titleRes),
        stringResource(R.string.settings_group_on_count, grantedCount, applicable.size),
        expanded.value,
        { expanded.value = !expanded.value },
        stringResource(R.string.settings_group_expand),
        stringResource(R.string.settings_group_collapse),
        highlighted = needsAttention,
    ) {
        // One row a capability; granted location adds its precise and background rows (ComposeScreenContent kind 4).
        ComposableHost.call(ComposeScreenContent(ArrayList(applicable), LinkedHashMap(granted),
            ValueMapper { onRequest(it as PermissionCapability) }, ValueMapper { onOpenSettings(it as PermissionCapability) },
            usageCounts, context), null, currentComposer, 0)
    }
}

/**
 * A card with an icon, a title and a description, followed by caller content in the same padded
 * column. Only a non-null onClick makes the whole card clickable.
 */
@Composable
fun DrawSettingsCard(
    icon: ImageVector,
    title: String,
    description: String,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().then(
            if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
        ),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null)
                Spacer(Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
            }
            content()
        }
    }
}

@Composable
@JvmName("drawSectionHeader")
fun DrawSectionHeader(title: String) {
    // The top padding of 28 dp separates each section from the one above it, and the bottom
    // padding of 8 dp sits between the label and its content.
    SectionLabel(title, Modifier.padding(top = 28.dp, bottom = 8.dp))
}

/** PlannerCalendarLambda kind 20 restarts this: range's title, then each value's name (a tap goes to onSelect) and slider within range (a change goes to onChange as (name, value)). */
@Composable
@JvmName("section")
fun DrawRangeSection(range: RangeHolder, values: Map<*, *>, onChange: cp1, onSelect: cp1) {
    Column {
        DrawSectionHeader(range.title)
        // Rows follow the map's iteration order.
        for ((name, value) in values) {
            Text(name.toString(), Modifier.clickable { onSelect.f(name) }.padding(vertical = 4.dp))
            // Each value must be a Number, or the cast throws. The slider holds no state of its
            // own, so it moves only when the caller applies onChange to values and recomposes.
            Slider((value as Number).toFloat(), { onChange.f(Pair(name, it)) }, valueRange = range.min..range.max)
        }
    }
}

/**
 * The settings screen's root. It handles back, collects the plans, derives the usage counts, hosts
 * three dialogs and lays out every section in one scrolling column.
 */
@Composable
fun SettingsRoute(
    onBack: () -> Unit,
    onOpenAccountSheet: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenTerms: () -> Unit,
    onOpenLicenses: () -> Unit,
    onSignIn: () -> Unit,
    onOpenSubscription: () -> Unit,
) {
    // Takes over the system back action while this screen is composed, and sends it to the same
    // onBack as the toolbar arrow.
    BackHandler { onBack() }
    val context = LocalContext.current
    val requestPermission = LocalPermissionRequest.current
    // Read without using the value, so a change to this local recomposes the screen and the usage
    // counts and grants are checked again.
    LocalPermissionRefresh.current
    val rules = (PlanRepository.plansFlow as StateFlow<List<Plan>>).collectAsState()
    // How many rules rely on each capability; precise location counts toward location.
    val usageCounts = remember(rules.value) {
        PermissionCapability.entries.associateWith { capability ->
            val related = if (capability == PermissionCapability.Location) {
                setOf(PermissionCapability.Location, PermissionCapability.PreciseLocation)
            } else {
                setOf(capability)
            }
            rules.value.count { rule -> (PlanPermissions.permissionsOfPlan(rule) as Set<PermissionCapability>).any { it in related } }
        }
    }
    val showLanguagePicker = remember { mutableStateOf(false) }
    // Each dialog is composed only while its flag is true and clears that flag when dismissed.
    if (showLanguagePicker.value) {
        LanguagePickerDialog(onDismiss = { showLanguagePicker.value = false })
    }
    val showHelp = remember { mutableStateOf(false) }
    if (showHelp.value) {
        PermissionHelpDialog(onDismiss = { showHelp.value = false })
    }
    val showFeedback = remember { mutableStateOf(false) }
    if (showFeedback.value) FeedbackDialog { showFeedback.value = false }
    val openSettings: (PermissionCapability) -> Unit = { capability -> capability.openSettings(context) }
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // Insets padding is applied before scrolling so the content stays clear of the system
        // bars. Horizontal padding is applied inside the scroll so it moves with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Spacer(Modifier.width(4.dp))
                Text(
                    stringResource(R.string.settings_title),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            DrawHelpBanner(onClick = { showHelp.value = true })
            DrawSectionHeader(stringResource(R.string.settings_account_header))
            DrawAccountSection(onOpenAccountSheet, onSignIn, rules.value, onOpenSubscription)
            DrawSectionHeader(stringResource(R.string.settings_general_header))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DrawSettingsCard(
                    Icons.Filled.Language,
                    stringResource(R.string.settings_language_title),
                    stringResource(R.string.settings_language_desc),
                ) {
                    TextButton(onClick = { showLanguagePicker.value = true }) {
                        Text(stringResource(R.string.settings_language_title))
                    }
                }
                // The allowance card opens the account sheet when tapped, and draws nothing when
                // there is no remaining fraction.
                DrawAiAllowance(onOpenAccountSheet)
            }
            DrawSectionHeader(stringResource(R.string.net_section_header))
            NetworkSection(rules.value)
            DrawSectionHeader(stringResource(R.string.settings_privacy_header))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SettingsListItem(
                    Icons.Filled.PrivacyTip,
                    stringResource(R.string.privacy_policy_title),
                    stringResource(R.string.settings_privacy_policy_desc),
                    LinkAction(onOpenPrivacyPolicy),
                )
                SettingsListItem(
                    Icons.Filled.Gavel,
                    stringResource(R.string.terms_title),
                    stringResource(R.string.settings_terms_desc),
                    LinkAction(onOpenTerms),
                )
                SettingsListItem(
                    Icons.Filled.Code,
                    stringResource(R.string.licenses_title),
                    stringResource(R.string.settings_licenses_desc),
                    LinkAction(onOpenLicenses),
                )
                TextButton({ showFeedback.value = true }, content = dispatcherLabel(5))
            }
            DrawSectionHeader(stringResource(R.string.settings_behaviour_header))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DrawSuggestionsToggle()
            }
            DrawSectionHeader(stringResource(R.string.settings_permissions_header))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Groups appear in permissionGroups order, and each one gets the full usage map
                // and the same request and settings handlers.
                for (group in permissionGroups) {
                    DrawPermissionGroup(group, usageCounts, requestPermission, openSettings)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Builds the sign-out confirmation. The body text depends on whether the Sync flag is on. Both
 * callbacks given to SignOutDialog end in onDismiss, and the Boolean passed to the second one is
 * not used here.
 */
@Composable
fun DrawSignOutButton(onDismiss: () -> Unit) {
    val flags = FeatureFlags.flags.collectAsState()
    val title = stringResource(R.string.settings_sign_out)
    val bodyRes = if (flags.value.isEnabled(Feature.Sync)) {
        R.string.settings_sign_out_unsynced_body
    } else {
        R.string.settings_sign_out_sync_off_body
    }
    val body = stringResource(bodyRes)
    val confirm = stringResource(R.string.settings_sign_out)
    SignOutDialog(title, body, confirm, onDismiss, { _: Boolean -> onDismiss() })
}

/**
 * The switch reflects SuggestionSettings' flow and writes through setEnabled. It therefore moves
 * only after the setting publishes its new value.
 */
@Composable
fun DrawSuggestionsToggle() {
    val enabled = SuggestionSettings.enabled.collectAsState()
    val icon = Icons.Filled.Lightbulb
    val title = stringResource(R.string.settings_suggestions_toggle)
    val subtitle = stringResource(R.string.settings_suggestions_desc)
    val onToggle: (Boolean) -> Unit = { SuggestionSettings.setEnabled(it) }
    SettingsListItem(
        icon,
        title,
        subtitle,
        ToggleAction(onToggle, enabled.value, true),
        isOn = enabled.value,
    )
}

// Icons are matched by the declaration order of PermissionCapability.
fun IconFor(cap: PermissionCapability): ImageVector = when (cap.ordinal) {
    // Inserting or reordering PermissionCapability entries shifts the icons of every later entry.
    // For example, adding a new first entry would give the former first entry the icon at index 1.
    // An ordinal above 21 throws NoWhenBranchMatchedException.
    0 -> kj.x().real
    1 -> lr1.placeIcon().real
    2 -> Icons.Filled.GpsFixed
    3 -> dr1.C().real
    4 -> Icons.Filled.Contacts
    5 -> q14.t().real
    6 -> Icons.Filled.Notifications
    7 -> tg.w().real
    8 -> jt1.G().real
    9 -> Icons.Filled.Layers
    10 -> jt1.I().real
    11 -> mf.z().real
    12 -> w72.k().real
    13 -> rh.v().real
    14 -> Icons.AutoMirrored.Filled.DirectionsRun
    15 -> Icons.Filled.Call
    16 -> rh.u().real
    17 -> Icons.Filled.Map
    18 -> Icons.Filled.Storefront
    19 -> b24.w().real
    20 -> yh.E().real
    21 -> Icons.Filled.Public
    else -> throw NoWhenBranchMatchedException()
}

/** Writes the export to the chosen document; returns an error message, or null on success. */
suspend fun ExportUserData(context: Context, fileUri: Uri, fileName: String): String? {
    return try {
        // The document write runs on the IO dispatcher. When it returns, execution is back on the
        // caller's dispatcher, where the toast is shown.
        withContext(Dispatchers.IO) {
            ExportSave.exportToUser(context, fileUri, fileName)
        }
        Toast.makeText(context, R.string.settings_export_saved, Toast.LENGTH_SHORT).show()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("Settings", "export save failed", e)
        context.getString(R.string.settings_export_failed)
    }
}
