@file:JvmName("UiIconsKt")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector

/** The real ImageVector of an icon the files hold (an unnamed.ImageVector or a real one). */
fun realIcon(icon: Any?): RealImageVector = when (icon) {
    is ImageVector -> icon.real
    is RealImageVector -> icon
    else -> throw IllegalArgumentException("not an icon: $icon")
}

/**
 * material3 Icon(imageVector, contentDescription, modifier, tint) as the files call it under their
 * holder names: defaults bit 4 = no modifier, 8 = no tint (LocalContentColor).
 */
@Composable
fun uiIcon(icon: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, defaults: Int) {
    Icon(
        realIcon(icon), contentDescription, UiModifiers.unwrap(modifier),
        if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}
