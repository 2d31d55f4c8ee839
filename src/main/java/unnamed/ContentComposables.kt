package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The composable ContentLambda2 restarts (nothing builds that restart); which one R8 hid can't be told. */
object ContentComposables {
    /**
     * A content slot: [state]'s content while the slot is active, in [modifier]. No name or call shows what the hidden
     * composable did with [content], [placeholder], [flags] and [enabled], so they are taken and not read.
     */
    @JvmStatic
    @Composable
    fun content(state: ContentState, content: Action, placeholder: Action, flags: Int, modifier: ComposeModifier?, enabled: Boolean) {
        Box(UiModifiers.unwrap(modifier ?: Modifier)) {
            val body = state.content
            if (body != null && state.isActive) ComposableHost.call(body, currentComposer, 0)
        }
    }
}
