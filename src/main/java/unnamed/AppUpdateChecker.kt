package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request
import kotlin.coroutines.cancellation.CancellationException

object AppUpdateChecker {
    /**
     * Minimum time between two update checks (6 hours), measured on the
     * monotonic clock.
     */
    private const val UPDATE_CHECK_INTERVAL_MS = 6L * 60L * 60L * 1000L

    /**
     * The latest newer update, or null. Never populated when the Updates
     * service is disabled.
     */
    private val updateInfoState = MutableStateFlow<UpdateInfo?>(null)
    val updateInfoFlow: StateFlow<UpdateInfo?> = updateInfoState.asStateFlow()

    @Volatile
    private var lastCheckMillis = 0L

    private val mutex = Mutex()

    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Returns null for malformed JSON, a non-object root, or a missing or non-integer versionCode.
     * The inner return null leaves the whole function because runCatching is inline.
     */
    fun parseUpdateInfo(body: String): UpdateInfo? =
        runCatching {
            val root = json.parseToJsonElement(body).jsonObject
            val versionCode = root["versionCode"]?.jsonPrimitive?.longOrNull ?: return null
            // Without this filter, a JSON null would yield the text "null" as the version name.
            val versionName = root["version"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content
            UpdateInfo(versionCode = versionCode, versionName = versionName)
        }.getOrNull()

    /**
     * Checks for an update and publishes it only if it is newer than the
     * running build. Throttled to one check per interval.
     */
    suspend fun checkForUpdates(context: Context) {
        // Skipped entirely unless the Updates service is enabled.
        if (!NetworkPreferences.isServiceEnabled(NetworkService.Updates)) return
        // The lock serializes callers, so a second caller waiting behind a check sees the new
        // timestamp and returns.
        mutex.withLock {
            val now = SystemClock.elapsedRealtime()
            // lastCheckMillis == 0L means no check has run yet.
            if (lastCheckMillis != 0L && now - lastCheckMillis < UPDATE_CHECK_INTERVAL_MS) return
            // The timestamp is set before fetching, so a failed fetch still waits the full
            // interval before another attempt.
            lastCheckMillis = now
            try {
                context.applicationContext
                val info = withContext(Dispatchers.IO) { fetchUpdateInfo() }
                // Publish only a version code above 301052; anything at or
                // below it clears any stale prompt.
                updateInfoState.value = info?.takeIf { it.versionCode > 301052L }
            } catch (e: CancellationException) {
                // A cancelled check does not count against the interval.
                lastCheckMillis = 0L
                // Rethrown so that cancellation still reaches the caller.
                throw e
            } catch (e: Exception) {
                Log.i("AppUpdates", "update check failed: ${e.message}")
            }
        }
    }

    /** The newest version the app's server offers (its app-version function); null when no server is set or it fails. */
    private fun fetchUpdateInfo(): UpdateInfo? {
        val url = ApiConfig.at("/functions/v1/app-version")
        if (url.isEmpty()) return null
        val request = Request.Builder().url(url).header("apikey", ApiConfig.key).build()
        return PlandoHttp.client.newCall(request).execute().use { if (it.isSuccessful) parseUpdateInfo(it.body?.string().orEmpty()) else null }
    }
}
