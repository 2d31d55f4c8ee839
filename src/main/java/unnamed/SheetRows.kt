@file:JvmName("SheetRowsKt")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.sepamo.app.R

/**
 * The rows of an action sheet (ne5.appHeader, ne5.actionRow, TextComposables.sheetTitle, zg.actionChip: the app
 * actions sheet, the birthdays card, a plan's actions): an app's icon, label and package (or an icon, title and subtitle); a row with an icon, a title and what it does
 * ([destructive] in the error colour, dimmed when not [enabled]); a sheet's title; a chip with an icon.
 */
@Composable
fun appHeader(label: String, packageName: String, icon: Any?, modifier: Modifier?) {
    val image = remember(icon) {
        when (icon) {
            is ImageBitmap -> icon
            is Drawable -> icon.toBitmap(96, 96).asImageBitmap()
            else -> null
        }
    }
    Row(UiModifiers.unwrap(modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (image != null) {
            Image(image, null, Modifier.size(40.dp))
            Spacer(Modifier.width(16.dp))
        } else if (icon is ImageVector) {
            // A vector icon (the plan actions' header, ModifierExtensions.summaryRow).
            Icon(icon.real, null, Modifier.size(40.dp))
            Spacer(Modifier.width(16.dp))
        }
        Column {
            Text(label, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(packageName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
fun actionRow(icon: ImageVector, title: String, description: String, onClick: Action, destructive: Boolean, enabled: Boolean) {
    val tint = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
    Row(Modifier.fillMaxWidth().clickable(enabled) { onClick.invoke() }.alpha(if (enabled) 1f else 0.38f).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(icon.real, null, tint = tint)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge, color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A sheet's title, at most [maxLines] lines (0: no limit). */
@Composable
fun sheetTitle(title: String, modifier: Modifier?, maxLines: Int) {
    Text(title, UiModifiers.unwrap(modifier ?: Modifier), style = MaterialTheme.typography.titleLarge,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis)
}

@Composable
fun actionChip(onClick: Action, icon: ImageVector, label: String) {
    AssistChip({ onClick.invoke() }, { Text(label) }, leadingIcon = { Icon(icon.real, null, Modifier.size(18.dp)) })
}

