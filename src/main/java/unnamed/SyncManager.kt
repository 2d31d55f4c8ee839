package unnamed

import com.example.plando.application.PlandoApplication
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.concurrent.CancellationException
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

    /** the last session the server revoked, and whether this device kept plans after it (SwitchingCallback kind 11). */
    @JvmField
    val endedSessionState = MutableStateFlow<EndedSession?>(null)

    /** set when the account lacks the Sync entitlement. */
    val upgradeRequired = MutableStateFlow(false)

    val signedInUserId = MutableStateFlow<String?>(null)

    /** what the settings and home screens show: the last successful pass and whether the latest one failed. */
    @JvmField
    val syncStatus = MutableStateFlow(SyncHealth())

    /** one sync pass at a time. */
    val syncMutex = Mutex()

    private val appScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** the collector init started; a later init (a new application in the same process) replaces it. */
    private var authJob: Job? = null

    /** a session is open, the account may sync, the user left the Sync service on and chose what becomes of the device's earlier data. */
    val isSyncEnabled: Boolean
        get() = scope != null && !upgradeRequired.value && NetworkPreferences.isServiceEnabled(NetworkService.Sync) && !awaitingAccountChoice.value

    fun init(app: PlandoApplication) {
        if (SyncPrefs.prefs == null) SyncPrefs.prefs = app.getSharedPreferences("plando_sync", Context.MODE_PRIVATE)
        val lastSuccess = SyncPrefs.prefs.getLong("last_success_millis", 0L)
        syncStatus.value = SyncHealth(lastSyncAt = lastSuccess.takeIf { it != 0L })
        // The session the server ended before this start, as SwitchingCallback kind 11 saved it.
        SyncPrefs.getEndedSessionEmail()?.let { endedSessionState.value = EndedSession(it, SyncPrefs.prefs.getBoolean("ended_session_plans_kept", true)) }
        authJob?.cancel()
        authJob = appScope.launch { SessionManager.authStateFlow.collect(SyncOperation.ON_AUTH_CHANGED) }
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
        if (launchPass) {
            busyState.value = scope != null && !upgradeRequired.value && !NetworkPreferences.isServiceEnabled(NetworkService.Sync)
            // from now on a change saved on this device goes up a moment after it settles, also one saved after the pass
            // read the stores and before this collector starts (its first value)
            scope?.launch {
                combine(PlanRepository.plansFlow as Flow<Any?>, PlanHistoryStore.historyFlow as Flow<Any?>,
                    ConversationStore.conversationList as Flow<Any?>, MinimizedStore.state as Flow<Any?>) { _, _, _, _ -> Unit }
                    .collectLatest { delay(1500L); SyncOperation(8).emit(it) }
            }
        }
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

    /** ends the sync session (see [stop]). */
    @JvmStatic
    fun clearSession() = stop()

    /** the user turned sync on: the Sync service is on and a pass runs now in the open session. */
    @JvmStatic
    fun startSync(launchPass: Boolean) {
        NetworkPreferences.setServiceEnabled(NetworkService.Sync, true)
        busyState.value = false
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

    /** set while the sync-off notice shows: the signed-in account keeps sync off (the settings' sync-off dialog). */
    @JvmField
    val busyState = MutableStateFlow(false)

    /** the user keeps sync off: the notice goes. */
    @JvmStatic
    fun dismissSyncOffNotice() {
        busyState.value = false
    }

    /**
     * One pass over plans, plan history, conversations, messages and minimized items (the privacy
     * policy's synced data): this device's changes since the last pass go up, then the account's
     * changes since the log cursor come down and are applied. Without a server (ApiConfig.restUrl
     * blank) nothing leaves the device and nothing is pulled. [syncStatus] tells the screens how it
     * went.
     */
    suspend fun applyPendingChanges() {
        val rest = ApiConfig.restUrl
        if (rest.isBlank()) return
        try {
            val token = SessionManager.getAccessToken()
            pushLocalChanges(rest, token)
            pullAccountChanges(rest, token)
            val now = System.currentTimeMillis()
            SyncPrefs.setLastSuccessMillis(now)
            syncStatus.value = SyncHealth(lastSyncAt = now)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("SyncManager", "sync pass failed", e)
            syncStatus.value = syncStatus.value.copy(failing = true)
        }
    }

    /** the ids deleted on this device under [entity] that the account still has to hear of. */
    private fun pendingDeletes(entity: String): Set<String> =
        DataStoreHost.pendingDeletesPrefs?.getStringSet("pending_delete_$entity", null)?.toSet().orEmpty()

    /** Sends the rows changed or deleted since they were last synced ([recordCache]), and records them as synced. */
    private suspend fun pushLocalChanges(rest: String, token: String) {
        val changes = ArrayList<SyncEntry>()
        val sentDeletes = HashMap<String, Set<String>>()
        for (entity in SyncContentHelper.COLLECTION_NAMES as List<String>) {
            val cache = recordCache.getOrPut(entity) { ConcurrentHashMap() }
            val pending = pendingDeletes(entity)
            val deleted = pending + JsonFields.collectDeletedIds(pending, SyncContentHelper.getLocalIds(entity), cache) as Set<String>
            // a conversation's delete takes its messages with it on the server
            val withParent = if (entity == "messages") SyncContentHelper.filterByKeys(pendingDeletes("conversations"), cache) else emptySet<Any?>()
            changes += JsonFields.buildPendingChanges(entity, SyncContentHelper.buildEntries(entity), cache, deleted, withParent) as List<SyncEntry>
            sentDeletes[entity] = pending
        }
        if (changes.isNotEmpty()) {
            val body = buildJsonObject {
                putJsonArray("ops") {
                    for (op in changes) addJsonObject {
                        put("entity", op.entity)
                        put("id", op.opId)
                        put("kind", if (op.kind == ChangeType.Delete) "delete" else "upsert")
                        op.doc?.let { put("doc", it) }
                        put("parent_id", op.parentId)
                        put("ord", op.ord)
                    }
                }
            }
            val answer = exchange(token) { SessionManager.httpClient.post("$rest/rpc/sync_push") { it(this); setBody(body.toString()) } }
            val seqs = answer.jsonObject["seqs"]?.jsonArray.orEmpty()
            changes.forEachIndexed { i, op ->
                val cache = recordCache.getValue(op.entity)
                if (op.kind == ChangeType.Delete) {
                    cache.remove(op.opId)
                } else {
                    val seq = seqs.getOrNull(i)?.jsonPrimitive?.longOrNull ?: 0L
                    cache[op.opId] = ItemEntry(JsonFields.digest(op.doc.toString()), seq, op.parentId)
                }
            }
        }
        for ((entity, sent) in sentDeletes) {
            DataStoreHost.updatePendingDeletes(entity, emptyList<String>(), sent)
            SyncPrefs.saveRecords(entity, recordCache.getValue(entity))
        }
    }

    /** Reads the account's changes after the log cursor and applies them (SyncContentHelper.applyRemoteChanges). */
    private suspend fun pullAccountChanges(rest: String, token: String) {
        val cursor = SyncPrefs.getLogCursor()
        val answer = exchange(token) { SessionManager.httpClient.get("$rest/sync_ops?seq=gt.$cursor&order=seq.asc") { it(this) } }
        val entries = ArrayList<SyncEntry>()
        for (element in answer.jsonArray) {
            val row = element.jsonObject
            val kind = if (row["kind"]?.jsonPrimitive?.contentOrNull == "delete") ChangeType.Delete else ChangeType.Upsert
            entries += SyncEntry(
                row.getValue("entity").jsonPrimitive.content, row.getValue("id").jsonPrimitive.content,
                row.getValue("seq").jsonPrimitive.long, kind, row["doc"] as? JsonObject,
                row["parent_id"]?.jsonPrimitive?.contentOrNull, row["ord"]?.jsonPrimitive?.intOrNull,
            )
        }
        if (entries.isEmpty()) return
        // the account's version replaces a local item unless the item changed here since it last synced
        val mayReplace = object : ComposableContent {
            override fun invoke(entity: Any?, id: Any?, local: Any?): Any? {
                val synced = recordCache[entity as String]?.get(id as String) as ItemEntry?
                return local == null || synced == null || JsonFields.digest(local.toString()) == synced.data
            }
        }
        val result = SyncContentHelper.applyRemoteChanges(entries, mayReplace)
        for (entry in entries) {
            val key = Pair(entry.entity, entry.opId)
            if (key in result.touched || key in result.removed) continue
            val cache = recordCache.getOrPut(entry.entity) { ConcurrentHashMap() }
            if (entry.kind == ChangeType.Delete) {
                cache.remove(entry.opId)
            } else {
                val doc = SyncContentHelper.getItemJson(entry.entity, entry.opId) ?: entry.doc
                cache[entry.opId] = ItemEntry(JsonFields.digest(doc.toString()), entry.seq, entry.parentId)
            }
        }
        SyncPrefs.setLogCursor(entries.maxOf { it.seq })
        for (entity in entries.map { it.entity }.toSet()) SyncPrefs.saveRecords(entity, recordCache.getValue(entity))
    }

    /** One authorized call to the sync server; its JSON answer, or an IOException for any other status. */
    private suspend fun exchange(token: String, call: suspend (io.ktor.client.request.HttpRequestBuilder.() -> Unit) -> io.ktor.client.statement.HttpResponse): JsonElement {
        val response = call {
            header("apikey", ApiConfig.apiKey)
            header("Authorization", "Bearer $token")
            contentType(ContentType.Application.Json)
        }
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            throw java.io.IOException(SessionManager.extractErrorMessage(text) ?: "sync server answered ${response.status.value}")
        }
        return Json.parseToJsonElement(text)
    }
}

/** The sync state the screens show: when a pass last succeeded (null: never) and whether the latest pass failed. */
data class SyncHealth(@JvmField val lastSyncAt: Long? = null, @JvmField val failing: Boolean = false)
