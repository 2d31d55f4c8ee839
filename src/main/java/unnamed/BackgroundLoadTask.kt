package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An image that SuspendLambdaTask kind 0 loads. */
typealias LoadResult = ImageBitmap

/**
 * A load that SuspendLambdaTask runs on the IO dispatcher; kind 1 (for its kind 0) decodes the image
 * that a content Uri names, null where it can't be read or decoded.
 */
class BackgroundLoadTask(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = first as Context? ?: return null
        val uri = second as Uri? ?: return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}
