package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's ScaffoldLayout (private) through the public Scaffold with a transparent container: the top bar,
 * the content (a composable (PaddingValues) -> Unit), the snackbar host, the floating action button at
 * [fabPosition] (0 Start, 1 Center, 2 End, 3 EndOverlay), the content insets and the bottom bar.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun scaffoldLayout(fabPosition: Int, topBar: Any, content: Any, snackbar: Any, fab: Any, insets: WindowInsets, bottomBar: Any) {
    Scaffold(
        topBar = topBar as @Composable () -> Unit,
        bottomBar = bottomBar as @Composable () -> Unit,
        snackbarHost = snackbar as @Composable () -> Unit,
        floatingActionButton = fab as @Composable () -> Unit,
        floatingActionButtonPosition = when (fabPosition) {
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            2 -> FabPosition.End
            else -> FabPosition.EndOverlay
        },
        containerColor = Color.Transparent,
        contentColor = LocalContentColor.current,
        contentWindowInsets = insets,
        content = content as @Composable (PaddingValues) -> Unit,
    )
}
