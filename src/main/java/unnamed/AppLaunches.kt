package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** How often an app was launched from the home screen, and when last. */
@Serializable
data class AppLaunchStats(val launches: Int, val lastLaunchedAtMillis: Long, val packageName: String)

/** The launch history as stored in app_launches.json. */
@Serializable
data class AppLaunches(val apps: List<AppLaunchStats> = emptyList()) {
    companion object {
        @JvmField
        val SERIALIZER: Serializer<AppLaunches> = jsonStoreSerializer(StoredLaunches, AppLaunches(), "app_launches.json")
    }
}

/** Reads each stored entry through parseLaunchStats (one without a package name is dropped); writes the class as it is. */
private object StoredLaunches : KSerializer<AppLaunches> {
    override val descriptor = AppLaunches.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AppLaunches) = encoder.encodeSerializableValue(AppLaunches.serializer(), value)

    override fun deserialize(decoder: Decoder) =
        AppLaunches((decoder as JsonDecoder).decodeJsonElement().jsonObject["apps"]?.jsonArray.orEmpty().mapNotNull { parseLaunchStats(it.jsonObject) })
}

/** The launch history by package, loaded from its store at startup. */
object AppLaunchRepository {
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    @Volatile
    var store: DataStore<AppLaunches>? = null

    @JvmField
    val launches = MutableStateFlow<Map<String, AppLaunchStats>>(emptyMap())

    /** One more launch of [packageName], now: the history in memory, then its store. */
    @JvmStatic
    fun recordLaunch(packageName: String) {
        launches.update { it + (packageName to AppLaunchStats((it[packageName]?.launches ?: 0) + 1, System.currentTimeMillis(), packageName)) }
        scope.launch { persist() }
    }
}

/** Startup job: reads the stored launch history into [AppLaunchRepository.launches]. */
class PrimeLaunchesContinuation(
    val store: DataStore<AppLaunches>,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLaunchRepository.launches.value = store.data.first().apps.associateBy { it.packageName }
    }
}
