@file:JvmName("ComposeRowsHelper")

package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The line between rows (KindDispatchLambda kind 1 restarts it; a pick: only a modifier is given). */
@Composable
@JvmName("render")
fun RowDivider(modifier: Modifier) {
    HorizontalDivider(UiModifiers.unwrap(modifier))
}
