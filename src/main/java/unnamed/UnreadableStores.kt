package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Which stores are unreadable or memory-only, as state the screens can show. */
object UnreadableStores {
    @JvmField
    val state = MutableStateFlow(UnreadableState())

    @JvmStatic
    fun markUnreadable(key: String) {
        state.update { it.copy(unreadableKeys = it.unreadableKeys + key) }
    }

    /** A successful write: the key is on disk again. */
    @JvmStatic
    fun markPersisted(key: String) {
        state.update { it.copy(unreadableKeys = it.unreadableKeys - key, memoryOnlyKeys = it.memoryOnlyKeys - key) }
    }

    /** The store file [key] is on disk as the app holds it: neither unreadable nor kept in memory only. */
    @JvmStatic
    fun isPersisted(key: String): Boolean = state.value.let { key !in it.unreadableKeys && key !in it.memoryOnlyKeys }
}
