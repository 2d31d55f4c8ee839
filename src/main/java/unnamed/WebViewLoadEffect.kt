package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The website preview frame's load effect, run again when the card turns active or its address changes: an active
 * card's page runs (resumed), and one that came from the pool (loaded: WebViewFactory took it back with its old
 * page) loads its address again, once.
 */
class WebViewLoadEffect(
    private val active: Boolean,
    private val loaded: BooleanArray,
    private val views: Array<WebView?>,
    private val url: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = views[0] ?: return
        if (!active) return
        view.onResume()
        if (loaded[0]) {
            loaded[0] = false
            view.loadUrl(url)
        }
    }
}
