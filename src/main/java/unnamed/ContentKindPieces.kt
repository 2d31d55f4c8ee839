@file:JvmName("ContentKindPiecesKt")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** An entry's label and text (MutableStateFlowFactory.renderEditor edits it). */
class EditableEntry(@JvmField val label: String, @JvmField val text: String)

/** A card's title and the optional line under it (StateFlowFactory.renderItem, BinsIconSource.renderItem). */
class CardData(@JvmField val title: String, @JvmField val subtitle: String?)

/** The column a sheet's content is drawn in. */
interface SheetScope : ColumnScope

/** A sheet's content (ContentLambda6 kind 26 restarts its render). */
interface SheetContent {
    @Composable fun render(scope: SheetScope)
}

/** The search's action rows drawn for its controller (ContentLambda6 kind 25 restarts its render). */
interface SearchActionsContent {
    @Composable fun render(controller: SearchActionsController)
}

/** The entry's text in a field under its label; each edit hands the edited entry to onChange. */
@Composable
fun EntryEditor(entry: EditableEntry, onChange: ValueMapper) {
    OutlinedTextField(entry.text, { onChange.map(EditableEntry(entry.label, it)) }, Modifier.fillMaxWidth(),
        label = { Text(entry.label) }, singleLine = true)
}

/** A section's header row: its content in a full-width padded row. */
@Composable
fun SectionHeader(modifier: Modifier?, content: @Composable () -> Unit) {
    Row(UiModifiers.unwrap(modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        content()
    }
}

/** A card's title over its line. */
@Composable
fun CardRow(card: CardData, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(card.title, style = MaterialTheme.typography.titleMedium)
        card.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}

/** A content as its item row (ComposeUiUtils.toItemRow: its icon and label). */
@Composable
fun ContentRow(content: ContentBase, modifier: Modifier?) {
    Box(UiModifiers.unwrap(modifier)) {
        val composer = Composer.of(currentComposer)
        ComposeUiUtils.toItemRow(content, composer)?.let { ComposeUiUtils.LabelRow(it, composer, 0) }
    }
}

/** An app's own icon where it has one, else the given icon. */
@Composable
fun DrawableIcon(drawable: Drawable?, fallback: IconResource) {
    if (drawable != null) Image(drawable.toBitmap(96, 96).asImageBitmap(), null, Modifier.size(24.dp))
    else Icon(fallback.real, null, Modifier.size(24.dp))
}

/** An OK button that runs onClick, drawn through the layer block. */
@Composable
fun LayeredActionButton(onClick: Action, layer: ValueMapper) {
    TextButton({ onClick.invoke() }, Modifier.graphicsLayer { layer.map(this as GraphicsLayerScope) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** A card row that runs onClick when tapped. */
@Composable
fun ClickableCardRow(card: CardData, onClick: Action) {
    CardRow(card, Modifier.clickable { onClick.invoke() })
}
