@file:JvmName("NowPlayingControls")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.session.MediaController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** The now-playing card's album art: a small rounded tile with the art, or a music-note placeholder (AlbumArtComposable kind 0). */
@Composable
@JvmName("artwork")
fun AlbumArt(art: Bitmap?) {
    Box(Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
        AlbumArtComposable(art).invoke(Composer.of(currentComposer), 0)
    }
}

/** The now-playing card's progress (NowPlayingCard kind 0): a slider over the track's length; letting go seeks ([onSeek] gets the position in ms). */
@Composable
@JvmName("progressBar")
fun ProgressBar(position: Long, duration: Long, onSeek: ValueMapper) {
    var dragged by remember(position) { mutableStateOf<Float?>(null) }
    Slider(value = dragged ?: position.toFloat(), onValueChange = { dragged = it },
        onValueChangeFinished = { dragged?.let { onSeek.map(it.toLong()) } },
        valueRange = 0f..duration.toFloat(), modifier = Modifier.fillMaxWidth())
}

/** One of the now-playing card's transport buttons (previous, play/pause, next): [icon] labelled [label]. */
fun controlButton(@Suppress("UNUSED_PARAMETER") changed: Int, onClick: Action, composer: Any?, icon: e32, label: String) = compose(composer) {
    IconButton(onClick = { onClick.invoke() }) { Icon(icon.real, label) }
}

/**
 * The NowPlaying card's display (ComposeHelpers2.mediaContent): the first commit's NowPlayingCard (kind 0) headed by the
 * card's title (or "Now playing") over the active media sessions, one chosen and read by MathUtil.updateMediaState and
 * kept current by a MediaSessionCallback on each session. Reading the sessions needs notification access; without it the
 * card shows its header and buttons, which then send the media keys.
 */
@Composable
@JvmName("nowPlaying")
fun NowPlaying(content: NowPlayingContent, context: Context, onOpen: Action) {
    val session = remember { MediaSession2(MutableState2.mutableStateOf(null), MutableState2.mutableStateOf(null)) }
    val controllers = remember { MutableState2.mutableStateOf(emptyList<MediaController>()) }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(context, DispatchLambda(session, SessionAccess(context), controllers, 26.toByte()) as DisposableEffectScope.() -> DisposableEffectResult)
    val snapshot = session.snapshot.value as MediaSnapshot?
    val open = object : ActionCallback { override fun invoke(): Any? = onOpen.invoke() }
    val title = content.title ?: stringResource(R.string.content_now_playing)
    Column(Modifier.fillMaxWidth()) {
        ComposableHost.call(NowPlayingCard(snapshot, open, context, session.controller.value as MediaController?, title,
            snapshot?.isPlaying == true), this, currentComposer, 0)
    }
}
