/*
 * Turns values collected from flows into side effects, with one shared collector per kind chosen
 * by id. These effects are: JSON saves of conversations, plans, plan history and proposals;
 * removal of minimized items; a billing refresh on sign-in; and launching a session coroutine when
 * a flag changes. The auth branch compares the stored last-synced user and the local data to
 * decide whether to continue, wipe or ask, then starts a fresh IO scope for the new user. Any
 * other id pushes pending changes under the sync mutex, but only while sync is enabled.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * One shared instance per id; emit casts value unchecked, so callers must pass the type that id
 * expects. Push failures other than cancellation are only logged.
 */
class SyncOperation(
    val id: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // For an id outside 0 to 7, a cancellation from the fallback push is rethrown, so the
        // collecting coroutine still cancels.
        when (id.toInt()) {
            0 -> reconcile(value as AuthState)
            1 -> writeJson(ConversationStore.conversationFile, "conversations.json", value as List<Any?>)
            2 -> {
                val removed = value as Set<Nothing>
                // An empty set returns the current value unchanged, so no new set is built.
                MinimizedStore.items.update { current ->
                    if (removed.isEmpty()) current else current - removed
                }
            }
            3 -> writeJson(PlanHistoryStore.dataStore, "plans_history.json", value as List<Any?>)
            4 -> persistPlans(value as List<Plan>)
            5 -> writeJson(ProposalCoordinator.proposalDataStore, "proposals.json", value as ProposalStore)
            // This runs only while a sync scope exists; when the scope is null, the flag change is
            // dropped.
            6 -> SyncManager.scope?.launch(block = SessionCoroutine(2, null, 7))
            7 -> {
                val state = value as AuthState
                if (state is SignedInUser) {
                    val userId = state.userId
                    // A repeated emission for the same user with a live scope does nothing. The
                    // session is rebuilt only when the user changes or after the scope has been
                    // cleared.
                    if (SyncManager.activeUserId != userId || SyncManager.scope == null) {
                        // The old session is stopped before any store is wiped or a new scope is
                        // created.
                        SyncManager.stop()
                        val awaitingChoice = SyncManager.awaitingAccountChoice
                        val syncedUserId = SyncPrefs.getLastSyncedUserId()
                        val hasLocalData = SyncContentHelper.hasLocalData()
                        // The checks run in order. A matching stored user continues; a different
                        // stored user wipes local data; no stored user but local data asks;
                        // nothing at all takes the account. Example: stored "u1" with sign-in "u2"
                        // gives RemoveOthers.
                        val action = if (syncedUserId == userId) {
                            AccountAction.Continue
                        } else if (syncedUserId != null) {
                            AccountAction.RemoveOthers
                        } else if (hasLocalData) {
                            AccountAction.Ask
                        } else {
                            AccountAction.Take
                        }
                        when (action) {
                            AccountAction.Continue -> Unit
                            AccountAction.Take -> {
                                // Take wipes the synced stores unless this user is the one
                                // recorded in kept_from_user_id.
                                if (SyncPrefs.prefs.getString("kept_from_user_id", null) != userId) {
                                    SyncManager.wipeSyncedStores()
                                }
                            }
                            AccountAction.RemoveOthers -> {
                                Log.i("SyncManager", "account switch; wiping local synced stores")
                                SyncContentHelper.clearAll()
                                SyncManager.wipeSyncedStores()
                            }
                            AccountAction.Ask -> {
                                // Ask leaves the choice open: the flag skips the prefs updates
                                // below, and the user id is stored as pending.
                                awaitingChoice.value = true
                                SyncPrefs.setPending(userId)
                            }
                        }
                        // awaitingChoice is read from SyncManager and is not reset here, so it may
                        // still be true from earlier. In that case the stored ids stay as they
                        // were.
                        if (!awaitingChoice.value) {
                            SyncPrefs.setLastSyncedUserId(userId)
                            SyncPrefs.setKeptFromUserId(null)
                            SyncPrefs.setPending(null)
                        }
                        SyncManager.upgradeRequired.value =
                            !(TierState.current() >= AccountTier.BASIC || action == AccountAction.Continue)
                        SyncManager.signedInUserId.value = userId
                        SyncManager.prepare()
                        SyncManager.activeUserId = userId
                        // Each session gets its own supervisor scope on IO, so one failing child
                        // does not cancel its siblings.
                        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                        SyncManager.scope = scope
                        scope.launch(block = SessionCoroutine(2, null, 23))
                    }
                } else {
                    // Any state other than SignedInUser stops the sync session.
                    SyncManager.stop()
                }
            }
            else -> runCatching { SyncManager.syncMutex.withLock { if (SyncManager.isSyncEnabled) SyncManager.applyPendingChanges() } }
                .onFailure { if (it is CancellationException) throw it else Log.w("SyncManager", "push failed", it) }
        }
    }

    /**
     * Ready-made collectors for ids 0 to 7; none of them reaches the fallback branch.
     */
    companion object {
        @kotlin.jvm.JvmField
        val BILLING_REFRESH: SyncOperation = SyncOperation(0)

        @kotlin.jvm.JvmField
        val SAVE_CONVERSATIONS: SyncOperation = SyncOperation(1)

        @kotlin.jvm.JvmField
        val REMOVE_MINIMIZED: SyncOperation = SyncOperation(2)

        @kotlin.jvm.JvmField
        val SAVE_PLAN_HISTORY: SyncOperation = SyncOperation(3)

        @kotlin.jvm.JvmField
        val SAVE_PLANS: SyncOperation = SyncOperation(4)

        @kotlin.jvm.JvmField
        val SAVE_PROPOSALS: SyncOperation = SyncOperation(5)

        @kotlin.jvm.JvmField
        val ON_FLAG_CHANGED: SyncOperation = SyncOperation(6)

        @kotlin.jvm.JvmField
        val ON_AUTH_CHANGED: SyncOperation = SyncOperation(7)
    }

    suspend fun reconcile(state: AuthState) {
        // Only a signed-in state triggers a refresh; any other state is ignored.
        if (state is SignedInUser) BillingManager.refresh(false)
    }

    suspend fun persistPlans(plans: List<Plan>) {
        writeJson(PlanRepository.plansFile, "plans_main.json", plans)
        val ctx = PlanRepository.appContext
        // Keep the images referenced by the live plans and by the kept history.
        val history = PlanHistoryStore.state.value
        val union = (plans + history)
        // References are reduced to file names, because the cleanup below compares names inside
        // the images directory. A reference that does not resolve to an existing file is dropped.
        val keep = union.flatMapTo(mutableSetOf<String>()) { p ->
            mutableSetOf<String>().also { s ->
                p.steps.forEach { step -> step.actions.forEach { a -> when (a) {
                    is HomeScreenNotificationAction -> forEachImageRef(a.content) { s.add(it) }
                    is NotificationAction -> a.content?.let { content -> forEachImageRef(content) { s.add(it) } }
                    is OverlayAction -> forEachImageRef(a.content) { s.add(it) }
                    is SetAlarmAction,
                    is DeviceAction,
                    is AlertAction -> Unit
                }} }
            }
        }.mapNotNull { resolveImageFile(ctx, it)?.name }.toSet()
        // Delete unreferenced image files that are older than an hour.
        val cutoff = System.currentTimeMillis() - 3600000L
        val dir = File(ctx.filesDir, "images")
        // mkdirs makes sure the directory exists. listFiles can still return null on an I/O error,
        // and that case is treated as an empty listing.
        dir.mkdirs()
        val files = dir.listFiles() ?: emptyArray()
        // A file is kept if it is referenced or was modified within the last hour. For example, an
        // unreferenced file modified 30 minutes ago survives; one modified 2 hours ago is deleted.
        val stale = files.filter { it.isFile && !keep.contains(it.name) && it.lastModified() < cutoff }
        for (file in stale) {
            // A failed delete is logged, and the loop goes on with the remaining files.
            if (!file.delete()) {
                Log.w("ImageStore", "could not delete " + file.name)
            }
        }
    }

    /** Writes [value] to [store] as RuleHelpers.guardedWrite does; a store not opened yet is skipped. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun writeJson(store: Any?, key: String, value: Any?) {
        (store as? DataStoreHost<Any?>)?.let { RuleHelpers.guardedWrite(it, key, value) }
    }

    /** Hands on each image reference in [content]: a picture's uri, a scan's source pages, those of nested cards. */
    private fun forEachImageRef(content: Any?, action: (String) -> Unit) {
        // ModeContent recurses, so nested cards at any depth are scanned. Any other content,
        // including null, adds nothing.
        when (content) {
            is ImageContent -> content.uri?.let(action)
            is MarkdownDocument -> content.sourceImages.forEach { if (it is String) action(it) }
            is ModeContent -> content.contents.forEach { forEachImageRef(it, action) }
        }
    }

    /** The existing file [ref] (a file uri, a path, or a name in filesDir/images) stands for, else null. */
    private fun resolveImageFile(ctx: Context, ref: String): File? {
        val uri = android.net.Uri.parse(ref)
        // A scheme other than file, such as content, yields null; a string with no scheme is taken
        // as a path.
        if (uri.scheme != null && uri.scheme != "file") return null
        val path = uri.path ?: return null
        // A relative path is resolved under filesDir/images, so "a.png" becomes
        // filesDir/images/a.png, while an absolute path is used as given.
        val file = File(path).let { if (it.isAbsolute) it else File(File(ctx.filesDir, "images"), path) }
        return file.takeIf { it.isFile }
    }
}

/**
 * The four possible outcomes of an account change in the auth branch of emit.
 */
private enum class AccountAction { Continue, Take, RemoveOthers, Ask }
