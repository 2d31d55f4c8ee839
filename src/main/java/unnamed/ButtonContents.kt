package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/** Buttons' contents the files name: nextButtonContent is the deck progress row's "next" (ComposeContentLambda kind 18). */
object ButtonContents {
    @JvmField
    val nextButtonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.nowplaying_next)) }

    /** A confirm column's secondary button (SubscriptionLambda kind 3): the build's dismiss label (DialogContents). */
    @JvmField
    val secondaryLabel: ComposableHost = DialogContents.DISMISS_LABEL
}
