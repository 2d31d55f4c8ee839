package unnamed

import android.util.Log
import androidx.datastore.core.DataStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * the app's one front door for auth: the current session, token refresh,
 * guest sessions, and the authorized calls made with the user's token.
 *
 * what it owns:
 * - the current [AuthResult], mirrored to [sessionStore] and exposed as [authStateFlow].
 * - access-token refresh, serialized through [refreshMutex].
 * - [getAccessToken], used for attaching the token to requests.
 */
object SessionManager {

    // assigned once at startup, before the session is loaded
    @JvmField
    @Volatile
    var sessionStore: DataStore<AuthResult>? = null

    // told when the server rejects the refresh token and the user gets signed out
    @Volatile
    var sessionListener: SessionRevokedListener? = SwitchingCallback(1, SyncManager, SyncManager::class.java, "onSessionRevoked", "onSessionRevoked(Ljava/lang/String;)V", 0, 11)

    // the in-memory copy of the session
    @Volatile
    private var session: AuthResult = AuthResult.EMPTY

    /** the in-memory session; set once the stored one has been read at startup. */
    var currentSession: AuthResult
        get() = session
        set(value) { session = value }

    /** the current session as an observable state; starts as [AuthStateLoading]. */
    private val state = MutableStateFlow<AuthState>(AuthStateLoading)

    // serializes token refresh, so concurrent callers don't each spend the refresh token
    private val refreshMutex = Mutex()

    // separate mutex for guest session creation, so concurrent callers mint only one
    private val guestMutex = Mutex()

    val json = Json {
        // auth responses may carry fields AuthResult doesn't model.
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    /** who's signed in right now — a read-only view of [state]. */
    val authStateFlow: StateFlow<AuthState> = state.asStateFlow()

    /** the session state itself; the startup load publishes the stored session through it. */
    val authState: MutableStateFlow<AuthState> get() = state

    /**
     * SupervisorJob keeps one failed launch, such as the store write in reset, from cancelling the
     * scope.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val httpClient = HttpClient(OkHttp) {
        engine {
            config { retryOnConnectionFailure(true) }
        }
        // The first commit's session config lambda: DispatchFunction kind 28 installs this json.
        install(ContentNegotiation) { DispatchFunction(28).map(this) }
    }

    val currentUserId: String? get() = (state.value as? AuthStateSignedIn)?.userId?.takeIf { it.isNotBlank() }

    /**
     * blocks the calling thread until a token is ready, which may include a network refresh or
     * guest signup.
     */
    fun getAccessTokenBlocking(): String = runBlocking { getAccessToken() }

    /** posts to the export endpoint with the user's token; the body is the exported data. */
    suspend fun exportUserData(): ExportResult {
        val token = try {
            getAccessToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ExportFailed("not-signed-in")
        }

        val response = try {
            httpClient.post(AppConfig.exportDataUrl) {
                header("apikey", AppConfig.supabaseAnonKey)
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody("{}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ExportFailed("Network error: ${e.message}")
        }

        // the body is read before the status check because it serves both branches. On success it
        // is returned unparsed.
        val body = response.bodyAsText()
        if (!response.status.isSuccess()) {
            return ExportFailed(extractErrorMessage(body) ?: "Couldn't export your data (${response.status.value}).")
        }
        return ExportReady(body)
    }

    fun extractErrorMessage(body: String): String? {
        // a body that isn't a JSON object yields null.
        val root = runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull() ?: return null

        // the first non-blank field wins, in this order. Non-string values are skipped.
        return getJsonString(root, "error_description")
            ?: getJsonString(root, "msg")
            ?: getJsonString(root, "message")
            ?: getJsonString(root, "error")
    }

    /** forgets the session and clears the per-user caches */
    fun reset() {
        session = AuthResult.EMPTY
        state.value = AuthStateSignedOut
        MinimizedStore.clear()
        PlanEditorHelpers.clear()
        ResponseCache.entries.clear()
        // the store is cleared asynchronously, so reset returns before the persisted copy is
        // empty.
        scope.launch {
            runCatching { sessionStore!!.updateData { AuthResult.EMPTY } }
        }
    }

    /** deletes the account on the server; null on success, otherwise a message for the user */
    suspend fun deleteAccount(): String? {
        val token = try {
            getAccessToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return "not-signed-in"
        }

        val response = try {
            httpClient.post(AppConfig.deleteAccountUrl) {
                header("apikey", AppConfig.supabaseAnonKey)
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody("{}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return "Network error: ${e.message}"
        }

        if (!response.status.isSuccess()) {
            val body = response.bodyAsText()
            return extractErrorMessage(body) ?: "Couldn't delete your account (${response.status.value})."
        }
        return null
    }

    // Auth + refresh

    /**
     * a usable access token; refreshes a stale one and mints a guest session when there is none.
     * throws [NotSignedInException] when no token can be had.
     */
    suspend fun getAccessToken(): String {

        // wait until the stored session has been loaded
        if (state.value is AuthStateLoading) {
            // suspends until the stored session has been loaded and the state has left loading.
            state.first { it !is AuthStateLoading }
        }

        val current = session

        if (current.hasAccessToken()) {
            if (current.isFresh(System.currentTimeMillis() / 1000L)) return current.accessToken

            refreshSession()?.let { return it.accessToken }

            // the refresh kept the old session: don't replace it with a guest one
            if (session.hasAccessToken()) throw NotSignedInException(false)

            signInAsGuest()?.let { return it.accessToken }
            throw NotSignedInException(false)
        }

        return signInAsGuest()?.accessToken ?: throw NotSignedInException(false)
    }

    /** mints an anonymous session while signed out; null if that isn't possible right now. */
    suspend fun signInAsGuest(): AuthResult? {
        // guest sessions are only minted while signed out and while the config allows them.
        if (state.value !is AuthStateSignedOut || !AppConfig.guestSessionsEnabled) return null

        return guestMutex.withLock {
            // another caller may have minted one while we waited
            session.takeIf { it.hasAccessToken() }?.let { return@withLock it }

            val response = try {
                httpClient.post(AppConfig.authBaseUrl + "/signup") {
                    header("apikey", AppConfig.supabaseAnonKey)
                    contentType(ContentType.Application.Json)
                    setBody("{}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.i("PlandoAuth", "Guest session unavailable (offline?)", e)
                return@withLock null
            }

            val body = response.bodyAsText()
            if (!response.status.isSuccess()) {
                Log.w("PlandoAuth", "Guest sign-in refused: ${response.status.value} ${extractErrorMessage(body) ?: ""}")
                // a refusal throws NotSignedInException(true), while a network failure above just
                // returns null.
                throw NotSignedInException(true)
            }

            // guest sessions carry no email
            val guest = parseSession(body, "", "").copy(email = null, isGuest = true)
            // a real sign-in may have happened while the signup request was in flight. The guest
            // session is only kept if the state is still signed out.
            if (guest.hasAccessToken() && state.value is AuthStateSignedOut) {
                persistSession(guest)
                guest
            } else {
                null
            }
        }
    }

    /** parses a token response; [AuthResult.EMPTY] when it holds no access token. */
    fun parseSession(body: String, fallbackEmail: String?, fallbackProvider: String): AuthResult {
        val root = runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull() ?: return AuthResult.EMPTY
        val accessToken = getJsonString(root, "access_token") ?: return AuthResult.EMPTY
        val refreshToken = getJsonString(root, "refresh_token") ?: ""
        // a missing or non-numeric expires_in counts as 3600. With now = 1000, the expiry is 1000
        // + 3600 = 4600, in seconds.
        val expiresIn = root["expires_in"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 3600L
        val now = System.currentTimeMillis() / 1000L

        val user = root["user"] as? JsonObject
        // a response without a user object leaves the user id blank. currentUserId reports a blank
        // id as null.
        val userId = user?.let { getJsonString(it, "id") } ?: ""
        val email = user?.let { getJsonString(it, "email") } ?: fallbackEmail

        val provider = if (user != null) {
            val appMetadata = user["app_metadata"] as? JsonObject
            val providers = appMetadata?.let { metadata ->
                val array = metadata["providers"] as? JsonArray
                val names = if (array != null) {
                    array.mapNotNull { element ->
                        (element as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
                    }
                } else {
                    listOfNotNull(getJsonString(metadata, "provider"))
                }
                // for example ["email","google"] becomes "email,google". An empty or missing list
                // falls back to fallbackProvider.
                names.takeIf { it.isNotEmpty() }?.joinToString(",")
            }
            providers ?: fallbackProvider
        } else {
            fallbackProvider
        }

        return AuthResult(accessToken, refreshToken, now + expiresIn, now, userId, email, provider)
    }

    private suspend fun persistSession(newSession: AuthResult) {
        // a different real user: drop the previous user's cached data
        if (!newSession.isGuest && newSession.userId != session.userId) {
            MinimizedStore.clear()
            PlanEditorHelpers.clear()
            ResponseCache.entries.clear()
        }
        session = newSession
        // a guest session still reports signed out, which is what lets signInAsGuest run while a
        // guest is active.
        state.value = if (newSession.hasAccessToken() && !newSession.isGuest) {
            AuthStateSignedIn(newSession.email, newSession.userId)
        } else {
            AuthStateSignedOut
        }
        // a failed write is only logged. The in-memory session and state are already updated. The write is not
        // cancelled with its caller: the sign-in form that runs it leaves the screen as the state turns signed in.
        runCatching { withContext(NonCancellable) { sessionStore!!.updateData { newSession } } }
            .onFailure { Log.w("PlandoAuth", "failed to persist session", it) }
    }

    /**
     * [persistSession] for state machines that pass their own continuation: COROUTINE_SUSPENDED,
     * or Unit once the session is saved.
     */
    fun saveSession(newSession: AuthResult, continuation: Continuation<Any?>): Any? =
        suspend { persistSession(newSession) }.startCoroutineUninterceptedOrReturn(continuation)

    /** refreshes the session in the background (see [refreshSession]). */
    @JvmStatic
    fun refresh() {
        scope.launch { refreshSession() }
    }

    /**
     * refreshes the session; null when it wasn't refreshed. transient failures keep the
     * old session, a rejected one signs out (or, for a guest, is wiped).
     */
    suspend fun refreshSession(): AuthResult? = refreshMutex.withLock {
        val current = session
        // checked again under the lock, because a caller that held the mutex before may already
        // have refreshed. The waiting callers then reuse its result.
        if (current.hasAccessToken() && current.isFresh(System.currentTimeMillis() / 1000L)) {
            return@withLock current
        }
        // parseSession stores "" when the response has no refresh token, so such a session can
        // never be refreshed.
        if (current.refreshToken.isBlank()) return@withLock null

        val payload = buildJsonObject { put("refresh_token", current.refreshToken) }

        // any thrown failure other than cancellation ends up as null here and is treated as offline, keeping the session.
        val response = runCatching {
            httpClient.post(AppConfig.authBaseUrl + "/token?grant_type=refresh_token") {
                header("apikey", AppConfig.supabaseAnonKey)
                contentType(ContentType.Application.Json)
                setBody(payload.toString())
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        if (response == null) {
            Log.i("PlandoAuth", "Refresh skipped (offline/transient); keeping session")
            return@withLock null
        }

        if (response.status.isSuccess()) {
            val body = response.bodyAsText()
            // guest status is carried over from the old session. The old email and provider fill
            // in when the response lacks them.
            val refreshed = parseSession(body, current.email, current.provider).copy(isGuest = current.isGuest)
            persistSession(refreshed)
            return@withLock refreshed
        }

        // only 400 and 401 mean the refresh token itself was rejected
        val code = response.status.value
        // only 400 and 401 count as a rejected refresh token. Every other status, including 403,
        // 5xx and anything below 400, keeps the current session and returns null.
        if (400 > code || code >= 402) {
            Log.i("PlandoAuth", "Refresh transient failure (${response.status}); keeping session")
            return@withLock null
        }

        val errorBody = runCatching { response.bodyAsText() }.getOrDefault("")
        // a 401 carrying one of the gateway markers rejects the app key, not the refresh token, so
        // the session is kept.
        if (code == 401 && GatewayErrors.markers.any { errorBody.contains(it, ignoreCase = true) }) {
            Log.e("PlandoAuth", "Refresh refused by the gateway, not by auth (app key rejected); keeping session")
            return@withLock null
        }

        // the wipe leaves the state untouched, so it stays signed out. The next getAccessToken
        // then finds no token and mints a fresh guest session.
        if (current.isGuest) {
            Log.i("PlandoAuth", "Guest session rejected (${response.status}); a new one replaces it")
            wipeOutRejectedGuestSession()
            return@withLock null
        }

        Log.w("PlandoAuth", "Refresh rejected (${response.status}); signing out")
        // a failing listener must not stop the sign-out below.
        runCatching { sessionListener?.onSessionRevoked(current.email) }
            .onFailure { Log.w("PlandoAuth", "session-revoked listener failed", it) }
        reset()
        null
    }

    private suspend fun wipeOutRejectedGuestSession() {
        session = AuthResult.EMPTY
        runCatching { sessionStore!!.updateData { AuthResult.EMPTY } }
            .onFailure { Log.w("PlandoAuth", "failed to wipe a rejected guest session", it) }
    }

    fun getJsonString(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    /** posts [body] with the user's token to [url]; null on success, otherwise why it failed. */
    suspend fun postAuthorized(url: String, label: String, body: JsonObjectBuilder.() -> Unit): CallFailure? {
        val token = try {
            getAccessToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return CallFailure.SignedOut
        }

        val response = try {
            httpClient.post(url) {
                header("apikey", AppConfig.supabaseAnonKey)
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject(body).toString())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PlandoAuth", "$label: request failed", e)
            return CallFailure.Offline
        }

        if (response.status.isSuccess()) return null

        val code = response.status.value
        val text = response.bodyAsText()
        Log.w("PlandoAuth", "$label: HTTP $code ${text.take(300)}")
        // 401 and 403 map to SignedOut, 429 to RateLimited, and every other failure status to
        // Server.
        return when (response.status.value) {
            401, 403 -> CallFailure.SignedOut
            429 -> CallFailure.RateLimited
            else -> CallFailure.Server
        }
    }
}
