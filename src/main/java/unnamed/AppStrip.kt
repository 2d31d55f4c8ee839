package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable

/** The apps on the home screen's app strip, by package name, in strip order (app_strip.json). */
@Serializable
data class AppStrip(val packages: List<String> = emptyList()) {
    companion object {
        @JvmField
        val SERIALIZER: Serializer<AppStrip> = jsonStoreSerializer(serializer(), AppStrip(), "app_strip.json")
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
