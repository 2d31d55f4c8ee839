@file:JvmName("LicensesScreenKt")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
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
 * LibraryMetadataParser), one card a library with its header (LicenseHeader) and the text of each
 * of its licenses (LicenseTextContent), whose button opens the license's page.
 */
@Composable
fun LicensesScreen(onBack: () -> Unit) {
    BackHandler { onBack() }
    val context = LocalContext.current
    val metadata = remember {
        LibraryMetadataParser.parse(context.resources.openRawResource(R.raw.open_source_licenses).bufferedReader().use { it.readText() })
    }
    val onOpen = remember {
        object : Transformer {
            override fun map(value: Any?): Any {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value as String)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return kotlin.Unit
            }
        }
    }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeContent).padding(horizontal = 16.dp)) {
            BackTitleBar(stringResource(R.string.licenses_title), onBack)
            LicenseList(metadata, onOpen)
        }
    }
}

/**
 * The notices' list (ModifierExtensions.licenseList, which ComposeLambda4 variant 10 restarts): one card a library
 * with its header and the text of each of its licenses, whose button hands the license's page to onOpen.
 */
@Composable
fun LicenseList(metadata: LibraryMetadata, onOpen: Transformer) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(metadata.libraries as List<OpenSourceLibrary>, key = { it.uniqueId }) { library ->
            val licenses = (library.licenses as List<String>).mapNotNull { metadata.licenses[it] as LicenseInfo? }
            Card(Modifier.fillMaxWidth()) {
                LicenseHeader(library, ArrayList(licenses.map { it.name })).invoke(Composer.of(currentComposer), 0)
                for (license in licenses) {
                    LicenseTextContent(license, onOpen).invoke(this, Composer.of(currentComposer), 0)
                }
            }
        }
    }
}

/** A full-screen page's top bar: back, then the page's title. */
@Composable
fun BackTitleBar(title: String, onBack: () -> Unit, modifier: Modifier = Modifier.padding(vertical = 12.dp)) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
        }
        Spacer(Modifier.width(4.dp))
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}
