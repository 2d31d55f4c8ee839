@file:JvmName("UiImagesKt")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * foundation Image(bitmap, contentDescription, modifier, contentScale) as the files call it under their holder
 * names (alignment, alpha, colorFilter, filterQuality at Image's defaults): defaults bit 4 = no modifier,
 * 8 = no contentScale (Fit). bitmap is an ImageBitmap or an android Bitmap.
 */
@Composable
fun uiBitmapImage(bitmap: Any?, contentDescription: String?, modifier: Modifier?, contentScale: Any?, defaults: Int) {
    Image(
        if (bitmap is Bitmap) bitmap.asImageBitmap() else if (bitmap is BitmapData) bitmap.image else bitmap as ImageBitmap,
        contentDescription,
        UiModifiers.unwrap(if (defaults and 4 != 0) null else modifier),
        contentScale = if (defaults and 8 != 0 || contentScale == null) ContentScale.Fit else contentScale as ContentScale,
    )
}
