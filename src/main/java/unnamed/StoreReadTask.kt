package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Store reads run as a coroutine block, by kind. Kind 2: the store's current value. */
class StoreReadTask(private val store: Any?, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        2 -> (store as DataStore<*>).data.first()
        else -> throw IllegalStateException("StoreReadTask kind $kind")
    }
}
