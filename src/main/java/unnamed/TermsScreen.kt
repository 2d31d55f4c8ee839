@file:JvmName("TermsScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * Screen.TERMS (Settings' terms row, the subscription's terms link): the terms' title under the back bar and the
 * first commit's "Open on the web" button (PolicyContent kind 1), which opens the terms' page (IntentActions kind 8).
 */
@Composable
fun TermsScreen(onBack: () -> Unit) {
    BackHandler { onBack() }
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)
        .padding(horizontal = 16.dp)) {
        BackTitleBar(stringResource(R.string.terms_title), onBack)
        TextButton({ IntentActions(context, 8.toByte()).invoke() }, content = PolicyContent.OPEN_ON_WEB as @Composable RowScope.() -> Unit)
    }
}
