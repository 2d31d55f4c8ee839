package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The website preview frame's load effect (SuspendBlock.kt's variant 11, moved here with its body), run again when
 * the card turns active or its address changes: an active card whose page came from the pool (loaded: WebViewFactory
 * took it back with its old page) loads its address again.
 */
class WebViewLoadEffect : suspend (CoroutineScope) -> Unit {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var third: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Variant 11 keeps the loaded array in first, the views in second and the URL in third.
     */
    constructor(
        flag: Boolean,
        loaded: BooleanArray?,
        views: Array<WebView?>?,
        url: String?,
        completion: Continuation<Any?>?,
    ) {
        this.flag = flag
        first = loaded
        second = views
        third = url
    }

    override suspend fun invoke(scope: CoroutineScope) {
                // Reloads only when the flag is set and the first loaded entry is true. The loaded
                // array needs at least one element. The view array is indexed only after that
                // check.
                if (flag && (first as BooleanArray)[0]) {
                    val view = (second as Array<WebView?>)[0]
                    if (view != null) {
                        val url = third as String
                        // Stops the current load first so the new URL replaces it.
                        view.stopLoading()
                        view.loadUrl(url)
                    }
                }
    }
}
