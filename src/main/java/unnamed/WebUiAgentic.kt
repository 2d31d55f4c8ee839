@file:JvmMultifileClass
@file:JvmName("WebUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The agentic card (a web check) that ComposeUiUtils calls WebUi.agenticContent: the first commit's AppUiHelpers.conditionItem. */
@Composable
fun agenticContent(content: AgenticContent, modifier: Modifier?, onOpen: Action) {
    val onClick = remember(onOpen) { onOpen as? ActionCallback ?: ActionCallback { onOpen.invoke() } }
    AppUiHelpers.conditionItem(content, modifier as? UiModifier, onClick, Composer.of(currentComposer), 0)
}
