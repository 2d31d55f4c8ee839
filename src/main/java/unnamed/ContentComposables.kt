package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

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

    /**
     * The menu ContentLambda restarts: material3's DropdownMenu with the packed DpOffset and Color the Java files hold.
     * Its one elevation is taken as the shadow elevation (R8 kept one of the two, with the border folded to none).
     * Ten parameters and the object's own slot need two changed masks, so the Java call's one mask goes to a
     * composable lambda that draws the menu.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(expanded: Boolean, onDismissRequest: Action, modifier: ComposeModifier?, offset: Long, scrollState: ScrollState,
                properties: PopupProperties, shape: ContentStyle, containerColor: Long, elevation: Float,
                content: @Composable ColumnScope.() -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val position = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp)
        val menu: @Composable () -> Unit = {
            DropdownMenu(expanded, { onDismissRequest.invoke() }, UiModifiers.unwrap(modifier ?: Modifier), position, scrollState,
                properties, shape, Color(containerColor.toULong()), shadowElevation = elevation.dp, content = content)
        }
        (menu as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }
}
