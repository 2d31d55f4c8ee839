package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/** The offline notice's button content (ComposeLambda4 variant 20). */
object OfflineIcons {
    @JvmField
    val RETRY_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.action_retry)) }
}
