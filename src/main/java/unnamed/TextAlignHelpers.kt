package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** The interaction modifiers of ComposeHelpers.renderAvatarItem (a link tile): its remembered interaction source, hover and clicks. */
object TextAlignHelpers {
    /** remember { MutableInteractionSource() } where the caller found no remembered value. */
    @JvmStatic
    fun rememberInteractionSource(composer: androidx.compose.runtime.Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Modifier.hoverable(interactionSource). */
    @JvmStatic
    fun applyAlign(modifier: Modifier, interactionSource: Any?): Modifier =
        UiModifiers.unwrap(modifier).hoverable(interactionSource as MutableInteractionSource)

    /** Modifier.combinedClickable with the given source and indication; a null onLongClick has no long press. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClick(modifier: Modifier, interactionSource: Any?, indication: Any?, onLongClick: Action?, onClick: Action): Modifier =
        UiModifiers.unwrap(modifier).combinedClickable(
            interactionSource = interactionSource as MutableInteractionSource?,
            indication = indication as Indication?,
            onLongClick = onLongClick?.let { action -> { action.invoke() } },
            onClick = { onClick.invoke() },
        )
}
