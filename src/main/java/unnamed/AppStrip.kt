package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import java.io.InputStream
import java.io.OutputStream
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The apps on the home screen's app strip, by package name, in strip order (app_strip.json). */
@Serializable
data class AppStrip(val packages: List<String> = emptyList()) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        @JvmField
        val SERIALIZER: Serializer<AppStrip> = object : Serializer<AppStrip> {
            override val defaultValue = AppStrip()

            override suspend fun readFrom(input: InputStream): AppStrip = try {
                json.decodeFromString(serializer(), input.readBytes().decodeToString())
            } catch (e: SerializationException) {
                throw CorruptionException("app_strip.json is unreadable", e)
            }

            override suspend fun writeTo(t: AppStrip, output: OutputStream) {
                output.write(json.encodeToString(serializer(), t).encodeToByteArray())
            }
        }
    }
}

/** The app strip's store, opened at startup, and its contents once loaded. */
object AppStripPreferences {
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    @Volatile
    var dataStore: DataStore<AppStrip>? = null

    @JvmField
    val strip = MutableStateFlow(AppStrip())
}

/** The delegate that opens app_strip.json once per process, and the property it serves. */
object StripPreferenceDelegates {
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<AppStrip>> = dataStore("app_strip.json", AppStrip.SERIALIZER)

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::appStripStore)
}

val Context.appStripStore: DataStore<AppStrip> by StripPreferenceDelegates.dataStoreDelegate
