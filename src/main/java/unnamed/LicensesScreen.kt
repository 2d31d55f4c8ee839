/*
 * Shows the open-source licence list as a full-screen page. The bundled JSON notices are read and
 * parsed once, then handed to ModifierExtensions.licenseList together with a callback that opens a
 * tapped address in another app. BackTitleBar is the shared top bar; here it carries no title
 * because the list draws its own. The system back gesture and the bar's arrow both end in the same
 * onBack.
 */
@file:JvmName("LicensesScreenKt")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * Screen.LICENSES: the open-source notices (res/raw/open_source_licenses.json, read by
 * LibraryMetadataParser) in ModifierExtensions.licenseList (CapturingFunction kind 10): the licences, whose tap
 * opens the licence's page, then each library's header (LicenseHeader), whose tap opens its website.
 */
@Composable
fun LicensesScreen(onBack: () -> Unit) {
    // Routes the system back gesture to onBack, so it leaves the screen exactly as the bar's arrow
    // does.
    BackHandler { onBack() }
    val context = LocalContext.current
    // Without keys, remember reads and parses the raw resource only on the first composition, not
    // on each recomposition; use closes the reader even when reading throws.
    val metadata = remember {
        LibraryMetadataParser.parse(context.resources.openRawResource(R.raw.open_source_licenses).bufferedReader().use { it.readText() })
    }
    // Remembered so licenseList receives the same callback object on every recomposition; it keeps
    // the context captured on the first composition.
    val onOpen = remember {
        object : ValueMapper {
            override fun map(value: Any?): Any {
                // The value must be the address String that the list hands over;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value as String)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // ValueMapper.map must return a value, so the callback hands back Unit.
                return kotlin.Unit
            }
        }
    }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // Safe-content insets keep the bar and list clear of system bars and cutouts, and the 16dp
        // side margin is added inside them.
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeContent).padding(horizontal = 16.dp)) {
            // The list's first line is the title (AlertUiSupport.enterSpec), so the bar holds only back.
            BackTitleBar(null, onBack)
            ModifierExtensions.licenseList(metadata, onOpen, currentComposer, 0)
        }
    }
}

/** A full-screen page's top bar: back, then the page's title when it has one. */
@Composable
fun BackTitleBar(title: String?, onBack: () -> Unit, modifier: Modifier = Modifier.padding(vertical = 12.dp)) {
    // The caller's modifier comes first, so passing any modifier replaces the default 12dp
    // vertical padding rather than adding to it.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
        }
        Spacer(Modifier.width(4.dp))
        // With a null title the row holds only the arrow and the 4dp spacer, which is how
        // LicensesScreen uses it.
        if (title != null) Text(title, style = MaterialTheme.typography.titleLarge)
    }
}
