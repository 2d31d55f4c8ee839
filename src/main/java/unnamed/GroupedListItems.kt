package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

// The parts of CapturingFunction kind 10's list (the licences screen's, ModifierExtensions.licenseList): libraries
// (OpenSourceLibrary, keyed by their uniqueId) after the header items (the licences, LicenseInfo, keyed by their id),
// under the fixed lines AlertUiSupport holds.

@Suppress("UNCHECKED_CAST")
private fun show(composer: Any?, content: @Composable () -> Unit) {
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
}

/** A fixed line of the list: the string [text] in the title style when [title], else as body text; 0 is a divider. */
class ListLine(private val text: Int, private val title: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        show(composer) {
            if (text == 0) HorizontalDivider(Modifier.padding(vertical = 8.dp))
            else Text(stringResource(text), Modifier.padding(vertical = 4.dp),
                style = if (title) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium)
        }
        return kotlin.Unit
    }
}

/**
 * ItemBuilder kind 2: the header item at the index, a licence of the notices (LicenseInfo, keyed by its id): its name;
 * a tap hands its page, when it has one, to [onItem].
 */
class ItemBuilder(private val items: List<*>, private val onItem: ValueMapper, @JvmField val kind: Byte) :
        Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val license = items[(index as Number).toInt()] as LicenseInfo
        show(composer) {
            Text(license.name, Modifier.fillMaxWidth().clickable(enabled = license.url != null) { onItem.map(license.url) }
                .padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
        }
        return kotlin.Unit
    }
}

/** LazyListBuilder kind 0: the libraries' section line, how many there are. */
class LazyListBuilder(private val items: List<*>, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        show(composer) {
            Text(pluralStringResource(R.plurals.licenses_count, items.size, items.size), Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.labelLarge)
        }
        return kotlin.Unit
    }
}

/**
 * GroupedItemBuilder kind 2: the library at the index with the names of its licences, which [metadata] holds
 * (LicenseHeader); a tap hands the library's website, when it has one, to [onItem].
 */
class GroupedItemBuilder(private val items: List<*>, private val metadata: LibraryMetadata, private val onItem: ValueMapper,
        @JvmField val kind: Byte) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val library = items[(index as Number).toInt()] as OpenSourceLibrary
        val names = ArrayList((library.licenses as List<*>).map { (metadata.licenses[it] as LicenseInfo?)?.name ?: it })
        val website = library.website
        show(composer) {
            androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth()
                    .clickable(enabled = !website.isNullOrBlank()) { onItem.map(website) }) {
                LicenseHeader(library, names).invoke(Composer.of(currentComposer), 0)
            }
        }
        return kotlin.Unit
    }
}
