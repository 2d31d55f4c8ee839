package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/** HeaderSetter.renderContent (ScaffoldContent): content, in style, once delayMillis have passed. */
@Composable
fun DelayedContent(delayMillis: Long, style: TextStyle2, content: kotlin.jvm.functions.Function2<*, *, *>) {
    var shown by remember(delayMillis) { mutableStateOf(delayMillis <= 0L) }
    LaunchedEffect(delayMillis) {
        delay(delayMillis)
        shown = true
    }
    if (shown) ProvideTextStyle(style.real) { ComposableHost.call(content, currentComposer, 0) }
}
