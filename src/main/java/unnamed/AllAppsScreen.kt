package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.sepamo.app.R

/**
 * The all-apps screen (Screen.DO; the home's all-apps button opens it): SearchModel's
 * installed apps, filtered by the query, in SearchPanel, with a letter index. Picking an app starts it
 * (written to the launch history); the Home key goes back to the home.
 */
@Composable
fun AllAppsScreen(model: SearchModel) {
    val context = LocalContext.current
    val items = HeaderSetter.collectAsState(model.resultsFlow, currentComposer)
    val query = HeaderSetter.collectAsState(model.queryTextFlow, currentComposer)
    val loading = HeaderSetter.collectAsState(model.isEmptyFlow, currentComposer)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    // The first commit's pick (DispatchLambda kind 14): hides the keyboard, empties the query and opens the app.
    val onSelect = remember(keyboard, model, context) { DispatchLambda(keyboard, model, context, 14.toByte()) }
    val apps = (items.value as List<*>).filterIsInstance<AppEntry>()
    // The letter index: each first letter and the row where its apps start (results are sorted by label).
    val firstRows = LinkedHashMap<Char, Int>()
    apps.forEachIndexed { row, app -> app.label.firstOrNull()?.let { firstRows.putIfAbsent(it.uppercaseChar(), row) } }
    Scaffold(contentWindowInsets = WindowInsets.statusBars) { padding ->
        SearchPanel(model, items, onSelect, query, loading, listState, apps, firstRows.keys.toList(), firstRows, scope)
            .invoke(padding, Composer.of(currentComposer), 0)
    }
}

/** The all-apps search field: the query, a clear button while there is one, and Go picks the first app. */
object SearchBarHelper {
    @JvmStatic
    @Composable
    fun searchBar(query: String, onQueryChange: ValueMapper, onClear: Action, onSubmit: Action, modifier: Modifier) {
        OutlinedTextField(query, { onQueryChange.map(it) }, UiModifiers.unwrap(modifier), singleLine = true,
            placeholder = { Text(stringResource(R.string.apps_search_hint)) },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            trailingIcon = {
                if (query.isNotEmpty()) IconButton({ onClear.invoke() }) { Icon(Icons.Filled.Close, stringResource(R.string.action_clear)) }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { onSubmit.invoke() }))
    }
}

/** SearchPanel's states: loading, no app matches the query, and the letter index beside the list. */
object IconLabelHelper {
    @JvmStatic
    @Composable
    fun loadingIndicator(modifier: Modifier) {
        Box(UiModifiers.unwrap(modifier), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @JvmStatic
    @Composable
    fun emptyResults(query: String, onReset: Action, modifier: Modifier) {
        Column(UiModifiers.unwrap(modifier), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(stringResource(R.string.do_no_results_title, query), textAlign = TextAlign.Center)
            TextButton({ onReset.invoke() }) { Text(stringResource(R.string.action_clear)) }
        }
    }

    @JvmStatic
    @Composable
    fun suggestionIndex(letters: List<*>, onSelect: ValueMapper, modifier: Modifier) {
        // The first commit's letter column (PlannerCalendarLambda kind 6): the picked letter stays highlighted.
        val haptics = LocalHapticFeedback.current
        val selected = remember { MutableState2.mutableStateOf(null) }
        Box(UiModifiers.unwrap(modifier)) {
            ComposableHost.call(PlannerCalendarLambda(letters, haptics, cp1 { selected.value = it; onSelect.map(it) }, selected, 6.toByte()),
                currentComposer, 0)
        }
    }
}

/** Lazy-list contents by kind; kind 2: the all-apps rows (icon and label; a tap hands the app's package name to onSelect). */
class ActionFunction(val items: List<*>, val onSelect: ValueMapper, val kind: Byte) : ValueMapper {
    override fun map(value: Any?): Any {
        (value as LazyListScope).items(items.size, { row -> (items[row] as AppEntry).packageName }) { row ->
            AppRow(items[row] as AppEntry, onSelect)
        }
        return kotlin.Unit
    }
}

@Composable
private fun AppRow(app: AppEntry, onSelect: ValueMapper) {
    val icon = remember(app.packageName) {
        // Rasterised at 96 by 96, as every screen that draws app icons caches them.
        AppIconCache.icons.getOrPut(app.packageName) { app.icon.toBitmap(96, 96).asImageBitmap() } as ImageBitmap
    }
    Row(Modifier.fillMaxWidth().clickable { onSelect.map(app.packageName) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(icon, null, Modifier.size(40.dp))
        Spacer(Modifier.width(16.dp))
        Text(app.label, style = MaterialTheme.typography.bodyLarge)
    }
}
