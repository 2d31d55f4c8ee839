package unnamed

import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * One shared instance per id; h casts value unchecked, so callers must pass the type that id
 * expects. Push failures other than cancellation are only logged.
 */
class SyncOperation(
    val id: Byte,
) : wh1 {
    override suspend fun h(value: Any?) {
        when (id.toInt()) {
            0 -> reconcile(value as AuthState)
            1 -> writeJson(ConversationStore.dataStore, "conversations.json", value as List<Any?>)
            2 -> {
                val removed = value as Set<Nothing>
                MinimizedStore.items.update { current ->
                    if (removed.isEmpty()) current else current - removed
                }
            }
            3 -> writeJson(PlanHistoryStore.dataStore, "plans_history.json", value as List<Any?>)
            4 -> persistPlans(value as List<Plan>)
            5 -> writeJson(ProposalStore.dataStore, "proposals.json", value as ProposalStore)
            6 -> SyncManager.scope?.launch(block = BackgroundTask(2, null, 7))
            7 -> {
                val state = value as AuthState
                if (state is SignedInUser) {
                    val userId = state.userId
                    // Setup reruns only for a different user or when no session scope exists;
                    // repeated events for the same user do nothing.
                    if (SyncManager.activeUserId != userId || SyncManager.scope == null) {
                        SyncManager.stop()
                        val awaitingChoice = SyncManager.awaitingAccountChoice
                        val syncedUserId = SyncPrefs.getLastSyncedUserId()
                        val hasLocalData = SyncContentHelper.hasLocalData()
                        // Order matters: same synced user continues, another synced user's data is
                        // wiped, unsynced local data needs a choice, otherwise the account takes
                        // over.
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
                                // Stores survive only when the local data was kept from this same
                                // user.
                                if (SyncPrefs.prefs.getString("kept_from_user_id", null) != userId) {
                                    SyncManager.wipeSyncedStores()
                                }
                            }
                            AccountAction.RemoveOthers -> {
                                Log.i("SyncManager", "account switch; wiping local synced stores")
                                SyncContentHelper.clearAll()
                                SyncManager.wipeSyncedStores()
                            }
                            AccountAction.Ask -> awaitingChoice.value = true
                        }
                        // While a choice is pending, from now or earlier, the synced and kept ids
                        // stay as they are.
                        if (!awaitingChoice.value) {
                            SyncPrefs.setLastSyncedUserId(userId)
                            SyncPrefs.setKeptFromUserId(null)
                        }
                        // Continuing the same synced user never requires an upgrade, even without
                        // the Sync entitlement.
                        SyncManager.upgradeRequired.value =
                            !(Entitlements.isGranted(Feature.Sync) || action == AccountAction.Continue)
                        SyncManager.signedInUserId.value = userId
                        SyncManager.prepare()
                        // Set after prepare; together with scope this is what the check above
                        // compares.
                        SyncManager.activeUserId = userId
                        // SupervisorJob keeps one failing child from cancelling the others in the
                        // session.
                        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                        SyncManager.scope = scope
                        scope.launch(block = SessionTask(scope, null, 23))
                    }
                } else {
                    SyncManager.stop()
                }
            }
            else -> runCatching { SyncManager.syncMutex.withLock { if (SyncManager.isSyncEnabled) SyncManager.applyPendingChanges() } }
                .onFailure { if (it is CancellationException) throw it else Log.w("SyncManager", "push failed", it) }
        }
    }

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
        if (state is SignedInUser) BillingManager.refresh(false)
    }

    /**
     * Plans are written before pruning, so the keep set matches what was saved. References that
     * resolve to no file are dropped.
     */
    suspend fun persistPlans(plans: List<Plan>) {
        writeJson(PlanStore.dataStore, "plans_main.json", plans)
        val ctx = PlanStore.appContext
        // Keep the images referenced by the live plans and by the kept history.
        val history = PlanHistoryStore.repository.plans.value
        val union = (plans + history)
        val keep = union.flatMapTo(mutableSetOf<String>()) { p ->
            mutableSetOf<String>().also { s ->
                p.steps.forEach { step -> step.actions.forEach { a -> when (a) {
                    is StepAction.Generate -> forEachImageRef(a.content) { s.add(it) }
                    is StepAction.Export   -> a.content?.let { content -> forEachImageRef(content) { s.add(it) } }
                    is StepAction.Edit     -> forEachImageRef(a.content) { s.add(it) }
                    is StepAction.Describe,
                    is StepAction.Adapt,
                    is StepAction.Derive -> Unit
                }} }
            }
        }.mapNotNull { resolveImageFile(ctx, it)?.name }.toSet()
        // Delete unreferenced image files that are older than an hour.
        val cutoff = System.currentTimeMillis() - 3600000L
        val dir = File(ctx.filesDir, "images")
        dir.mkdirs()
        // listFiles gives null when the directory cannot be read; that prunes nothing.
        val files = dir.listFiles() ?: emptyArray()
        // The one-hour age limit spares files written but not yet referenced.
        val stale = files.filter { it.isFile && !keep.contains(it.name) && it.lastModified() < cutoff }
        for (file in stale) {
            // A failed delete is only logged; the file stays stale and is tried again on the next
            // save.
            if (!file.delete()) {
                Log.w("ImageStore", "could not delete " + file.name)
            }
        }
    }
}
