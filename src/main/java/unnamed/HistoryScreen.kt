@file:JvmName("HistoryScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen.HISTORY / Screen.AI_HISTORY: the stored [entries] (planner conversations, or the plans' history)
 * under a back + title bar; the body is the first commit's: LambdaDispatcher variant 0 for the plans' history,
 * ScreenContentLambda3 kind 0 for the conversations (those with [onDelete]): an empty notice, else the search field
 * (from 6 entries), the matching entries, or a no-match notice. A tapped entry goes to [onOpen], a conversation's delete
 * button to [onDelete].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(entries: StateFlow<*>, onBack: () -> Unit, onOpen: (Any?) -> Unit, onDelete: ((Any?) -> Unit)? = null) {
    BackHandler { onBack() }
    val all = remember { MutableState2.mutableStateOf(entries.value) }
    LaunchedEffect(entries) { entries.collect { all.value = it } }
    val query = remember { MutableState2.mutableStateOf("") }
    val list = (all.value as? List<*>).orEmpty()
    val filtered = remember(list, query.value) {
        val q = (query.value as String).trim()
        if (q.isEmpty()) list else list.filter {
            HistoryItemsContent.title(it).contains(q, true) || HistoryItemsContent.detail(it).contains(q, true)
        }
    }
    val open = remember(onOpen) { callback(onOpen) }
    val delete = remember(onDelete) { onDelete?.let(::callback) }
    Scaffold(Modifier.windowInsetsPadding(WindowInsets.safeContent), topBar = {
        // The first commit's bar texts: StringResourceContent kind 12 (the title), kind 13 (the back icon).
        TopAppBar(title = { ComposableHost.call(StringResourceContent(12.toByte()), currentComposer, 0) },
            navigationIcon = { IconButton(onBack) { ComposableHost.call(StringResourceContent(13.toByte()), currentComposer, 0) } },
            windowInsets = WindowInsets(0, 0, 0, 0))
    }) { padding: PaddingValues ->
        if (delete == null) LambdaDispatcher(all, query, filtered, open, 0.toByte()).invoke(padding, Composer.of(currentComposer), 0)
        else ScreenContentLambda3(all, query, filtered, open, delete, 0.toByte()).d(padding, Composer.of(currentComposer), 0)
    }
}

/** A screen's callback in the two forms the history bodies cast it to (Fn1, cp1). */
private fun callback(block: (Any?) -> Unit) = object : Fn1, cp1 {
    override fun f(value: Any?): Any { block(value); return kotlin.Unit }
    override fun invoke(p1: Any?): Any = f(p1)
}
