package unnamed

import com.example.plando.application.PlandoApplication
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the signed-in user's data in sync with the account. init hands every auth-state change to
 * [SyncOperation.ON_AUTH_CHANGED], which opens a sync session ([scope]) for a signed-in user and
 * stops it on sign-out.
 */
object SyncManager {
    /** the current user's sync session; null while no user is signed in. */
    @JvmField
    @Volatile
    var scope: CoroutineScope? = null

    /** the user the session in [scope] belongs to. */
    @Volatile
    var activeUserId: String? = null

    /** set while the user must choose what happens to data made before signing in. */
    val awaitingAccountChoice = MutableStateFlow(false)

    /** set when the account lacks the Sync entitlement. */
    val upgradeRequired = MutableStateFlow(false)

    val signedInUserId = MutableStateFlow<String?>(null)

    /** what the settings and home screens show: the last successful pass and whether the latest one failed. */
    @JvmField
    val syncStatus = MutableStateFlow(SyncHealth())

    /** one sync pass at a time. */
    val syncMutex = Mutex()

    private val appScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** a session is open, the account may sync and the user left the Sync service on. */
    val isSyncEnabled: Boolean
        get() = scope != null && !upgradeRequired.value && NetworkPreferences.isServiceEnabled(NetworkService.Sync)

    fun init(app: PlandoApplication) {
        if (SyncPrefs.prefs == null) SyncPrefs.prefs = app.getSharedPreferences("plando_sync", Context.MODE_PRIVATE)
        val lastSuccess = SyncPrefs.prefs.getLong("last_success_millis", 0L)
        syncStatus.value = SyncHealth(lastSyncAt = lastSuccess.takeIf { it != 0L })
        appScope.launch { SessionManager.authStateFlow.collect(SyncOperation.ON_AUTH_CHANGED) }
    }

    /** closes the sync session; local data stays. */
    fun stop() {
        scope?.cancel()
        scope = null
        activeUserId = null
        signedInUserId.value = null
    }

    /** runs one sync pass now; [launchPass] marks the pass made when the app starts. */
    suspend fun syncNow(launchPass: Boolean) {
        syncMutex.withLock { if (isSyncEnabled) applyPendingChanges() }
    }

    /**
     * Settles the account again after the user chose what happens to data made before signing in:
     * the choice is no longer awaited and the signed-in user's session is set up anew.
     */
    @JvmStatic
    fun refreshState() {
        awaitingAccountChoice.value = false
        stop()
        appScope.launch { SyncOperation.ON_AUTH_CHANGED.emit(SessionManager.authStateFlow.value) }
    }

    /** the user turned sync on: the Sync service is on and a pass runs now in the open session. */
    @JvmStatic
    fun startSync(launchPass: Boolean) {
        NetworkPreferences.setServiceEnabled(NetworkService.Sync, true)
        scope?.launch { syncNow(launchPass) }
    }

    /** the user turned sync off; the session and local data stay. */
    @JvmStatic
    fun stopSync() {
        NetworkPreferences.setServiceEnabled(NetworkService.Sync, false)
    }

    /** per synced entity (SyncContentHelper.COLLECTION_NAMES), the records synced so far: item id -> record. */
    @JvmField
    val recordCache = ConcurrentHashMap<String, ConcurrentHashMap<String, Any?>>()

    /** readies a new session's bookkeeping: one record table per synced entity. */
    fun prepare() {
        for (name in SyncContentHelper.COLLECTION_NAMES) recordCache.getOrPut(name as String) { ConcurrentHashMap() }
    }

    /** forgets what was synced (records and log cursors), so the next pass starts from the account's whole state. */
    fun wipeSyncedStores() {
        recordCache.clear()
        SyncPrefs.clearSyncCursors()
    }

    /**
     * One pass over plans, plan history, conversations and minimized items (the privacy policy's
     * synced data). Without a sync server (ApiConfig.baseUrl blank, as in this build) nothing
     * leaves the device and nothing is pulled.
     */
    suspend fun applyPendingChanges() {
        if (ApiConfig.baseUrl.isBlank()) return
        // The server's push/pull exchange is not part of this build (no sync server to talk to).
        android.util.Log.w("SyncManager", "sync server set but no sync exchange in this build")
        syncStatus.value = syncStatus.value.copy(failing = true)
    }
}

/** The sync state the screens show: when a pass last succeeded (null: never) and whether the latest pass failed. */
data class SyncHealth(@JvmField val lastSyncAt: Long? = null, @JvmField val failing: Boolean = false)
