package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UriSelectionHandler's import of a picked Uri (kind 0): its text (ContentLoadTask's read, a
 * LoadedContent) goes to [resultState], read off the main thread, null where it can't be read; kind 6
 * (UriLoadTask) puts the image it names there (BackgroundLoadTask kind 1's decode). [loadingState] ends false.
 */
open class UriImportTask(
    val context: Context,
    val uri: Uri,
    val resultState: MutableState2,
    val loadingState: MutableState2,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            resultState.value = withContext(Dispatchers.IO) {
                if (kind == 6.toByte()) BackgroundLoadTask(context, uri, null, 1).load()
                else ContentLoadTask(context, uri.toString(), null, 0).load()
            }
        } finally {
            loadingState.value = false
        }
    }
}

/** UriSelectionHandler's load of a picked Uri's image (kind 6 of UriImportTask). */
class UriLoadTask(context: Context, uri: Uri, resultState: MutableState2, loadingState: MutableState2, completion: Continuation<Any?>?, kind: Byte) :
    UriImportTask(context, uri, resultState, loadingState, completion, kind)
