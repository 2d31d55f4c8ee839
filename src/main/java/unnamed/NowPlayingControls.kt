@file:JvmName("NowPlayingControls")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The now-playing card's album art: a small rounded tile with the art, or a music-note placeholder (AlbumArtComposable kind 0). */
@Composable
@JvmName("artwork")
fun AlbumArt(art: Bitmap?) {
    Box(Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
        AlbumArtComposable(art).invoke(Composer.of(currentComposer), 0)
    }
}
