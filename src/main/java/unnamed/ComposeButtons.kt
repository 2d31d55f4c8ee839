@file:JvmName("ComposeButtons")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button's busy spinner (KindDispatchLambda's default restarts it; a pick: only a modifier is given). */
@Composable
@JvmName("render")
fun BusySpinner(modifier: Modifier) {
    CircularProgressIndicator(UiModifiers.unwrap(modifier))
}
