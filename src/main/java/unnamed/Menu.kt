@file:JvmName("MenuKt")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * material3's top app bar as the files call it (thin: hands on to TopAppBar and TopAppBarDefaults.topAppBarColors).
 */

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); a set bit of the defaults takes TopAppBar's own default. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun topAppBar(title: Any, modifier: Any? = null, navigationIcon: Any, actions: Any, expandedHeight: Float = 0f, windowInsets: Any? = null,
              colors: TopAppBarColors) {
    TopAppBar(title = title as @Composable () -> Unit, modifier = UiModifiers.unwrap(modifier as Modifier?) ?: Modifier,
        navigationIcon = navigationIcon as @Composable () -> Unit, actions = actions as @Composable RowScope.() -> Unit,
        expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets = windowInsets as? WindowInsets ?: TopAppBarDefaults.windowInsets, colors = colors)
}

/** TopAppBarDefaults.topAppBarColors with the container colour and the colour once content scrolls under the bar (packed colours). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Long, scrolledContainerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()), scrolledContainerColor = Color(scrolledContainerColor.toULong()))
