package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The image card's picked image: copied into the app's files on the IO dispatcher (SuspendBlock kind 1), then shown; loading meanwhile. */
class ImagePickedCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableState<Any?>,
    @JvmField val context: Context,
    @JvmField val image: MutableState<Any?>,
) : ValueMapper {
    @Suppress("UNCHECKED_CAST")
    override fun map(value: Any?): Any {
        if (value == null) return Unit
        loading.value = true
        scope.launch {
            val imported = withContext(Dispatchers.IO, SuspendBlock(context, value, null, 1.toByte()) as suspend CoroutineScope.() -> ImageContent?)
            if (imported != null) image.value = imported
            loading.value = false
        }
        return Unit
    }
}
