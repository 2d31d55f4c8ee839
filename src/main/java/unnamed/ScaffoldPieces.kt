package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * HeaderSetter.renderContent (ScaffoldContent, a top bar's title slot): content with the packed colour as its content colour
 * and style as its text style (the long ScaffoldContent holds as delayMillis is that colour).
 */
@Composable
fun ContentColorTextStyle(contentColor: Long, style: TextStyle2, content: kotlin.jvm.functions.Function2<*, *, *>) {
    CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
        ProvideTextStyle(style.real) { ComposableHost.call(content, currentComposer, 0) }
    }
}
