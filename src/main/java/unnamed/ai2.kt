package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope.item under its shrunk holder name: h0(scope, key, content, defaults) with the real defaults bits (1 key, 2 contentType). */
object ai2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h0(scope: LazyListScope, key: Any?, content: Any?, defaults: Int) {
        scope.item(key = if (defaults and 1 != 0) null else key, content = content as @Composable LazyItemScope.() -> Unit)
    }
}
