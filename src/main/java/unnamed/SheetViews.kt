package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.launch

// The composables ComposeLambda4's variants 0, 27, 28 and the default restart. Nothing builds those variants; each draws
// plainly what its arguments give.

/** What a banner (ComposeLambda4 variant 27) says. */
class BannerState(@JvmField val message: String)

/** What a sheet's header (ComposeLambda4's default variant) shows. */
class SheetHeaderState(@JvmField val title: String)

/** Variant 0: the model's dialog (ModelDialog, without Cancel); Done and dismissing run onDone. */
object DialogViews {
    @JvmStatic
    @Composable
    fun dialog(model: DialogModel, onDone: Action) {
        val done = ap1 { onDone.invoke() }
        ModelDialog(model, done, done, null)
    }
}

/** Variant 27: a row with the banner's message and its dismiss button. */
object BannerViews {
    @JvmStatic
    @Composable
    fun banner(state: BannerState, onDismiss: Action) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(state.message, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.action_dismiss)) }
        }
    }
}

/** Variant 28 (a sheet's content: its drag handle and Close, which hides the sheet, then runs onClose) and the default (a sheet's header). */
@OptIn(ExperimentalMaterial3Api::class)
object SheetViews {
    @JvmStatic
    @Composable
    fun sheetContent(state: SheetState, onClose: Action) {
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            BottomSheetDefaults.DragHandle()
            TextButton({ scope.launch { state.hide() }.invokeOnCompletion { onClose.invoke() } }) { Text(stringResource(R.string.action_close)) }
        }
    }

    @JvmStatic
    @Composable
    fun sheetHeader(state: SheetHeaderState, onClose: Action) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            IconButton({ onClose.invoke() }) { Icon(Icons.Filled.Close, stringResource(R.string.action_close)) }
        }
    }
}
