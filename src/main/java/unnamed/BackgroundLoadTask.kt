package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An image that SuspendLambdaTask kind 0 loads. */
typealias LoadResult = ImageBitmap

/**
 * A load that SuspendLambdaTask runs on the IO dispatcher: kind 1 (for its kind 0) decodes the image
 * that a content Uri names, null where it can't be read or decoded; kind 4 (for its kind 7) reads a
 * QueryKey's column; kind 20 (for its kind 22) makes a RequestSpec's HTTP request, null where it fails.
 */
class BackgroundLoadTask(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Byte) : IoBody() {
    override suspend fun load(): Any? {
        if (kind.toInt() == 4) return (first as QueryKey?)?.let { ResultCache.read(second as Context, it) }
        if (kind.toInt() == 20) return (second as RequestSpec?)?.let { it.send() }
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

/** A body that a coroutine's state machine hands on as a plain Function2 (receiver, continuation), as ContextSwitch.runWithContext takes it. */
abstract class IoBody : Function2<Any?, Any?, Any?> {
    abstract suspend fun load(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
