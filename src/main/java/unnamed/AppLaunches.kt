package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** How often an app was launched from the home screen, and when last. */
@Serializable
data class AppLaunchStats(val launches: Int, val lastLaunchedAtMillis: Long, val packageName: String)

/** The launch history as stored in app_launches.json. */
@Serializable
data class AppLaunches(val apps: List<AppLaunchStats> = emptyList()) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        @JvmField
        val SERIALIZER: Serializer<AppLaunches> = object : Serializer<AppLaunches> {
            override val defaultValue = AppLaunches()

            override suspend fun readFrom(input: InputStream): AppLaunches = try {
                json.decodeFromString(serializer(), input.readBytes().decodeToString())
            } catch (e: SerializationException) {
                throw CorruptionException("app_launches.json is unreadable", e)
            }

            override suspend fun writeTo(t: AppLaunches, output: OutputStream) {
                output.write(json.encodeToString(serializer(), t).encodeToByteArray())
            }
        }
    }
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
