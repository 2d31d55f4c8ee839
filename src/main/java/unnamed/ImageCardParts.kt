package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/* The pieces of the first commit's picture card (MathUtilUi.ImageCard and ImageOverlay) that no file held. */

/** Kind 23: the suspend loader of a picture card's file; decodes it off the main thread (null when it can't be read). */
class LoadTask(private val file: File, completion: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    private val load: suspend () -> LoadedImage? = {
        withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path)?.let { LoadedImage(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? = (load as Function1<Any?, Any?>).invoke(completion)
}

/**
 * The full-screen overlay of a tapped picture: the picture fitted on black with its caption below; a tap anywhere
 * dismisses it. Built with (caption, image, onDismiss) it is the dialog's content; with (image, caption, onDismiss,
 * changed) it is ImageOverlay's restart block.
 */
class OverlayContent private constructor(
    private val caption: String?, private val image: LoadedImage, private val onDismiss: Action, private val changed: Int?,
) : Function2<Any?, Any?, Any?> {
    constructor(caption: String?, image: LoadedImage, onDismiss: Action) : this(caption, image, onDismiss, null)
    constructor(image: LoadedImage, caption: String?, onDismiss: Action, changed: Int) : this(caption, image, onDismiss, changed as Int?)

    private val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.Black).clickable { onDismiss.invoke() }, contentAlignment = Alignment.Center) {
            Image(image.bitmap.asImageBitmap(), caption, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
            if (!caption.isNullOrBlank()) {
                Text(caption, Modifier.align(Alignment.BottomCenter).padding(16.dp), color = Color.White)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedNow: Any?): Any? {
        val restart = changed
        if (restart != null) {
            MathUtilUi.ImageOverlay(image, caption, onDismiss, composer as UiComposer, Composer.updateChangedFlags(restart or 1))
            return Unit
        }
        return (body as Function2<Any?, Any?, Any?>).invoke(composer, changedNow)
    }
}
