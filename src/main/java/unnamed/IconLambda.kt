package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/**
 * A search row's icon (kinds 0 web search, 1 app, 2 store search): the handler's or the app's cached icon filling
 * the row's icon box; without an icon the box stays empty.
 */
class IconLambda(private val image: ImageBitmap?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        if (image != null) Image(image, null, Modifier.fillMaxSize())
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
        return Unit
    }
}
