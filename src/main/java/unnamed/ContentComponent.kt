package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/* A navigator's component as ContentLambda5 draws it (written from its calls): kind 1 restarts ContentComponent.render,
   kind 0 hands the component's state to LocalNavigator.render. */

/** Where a component draws: the modifier of its box. */
class ContentHost(@JvmField val modifier: androidx.compose.ui.Modifier)

/** What a component's state is drawn with: content gets the state. */
class ContentParams(@JvmField val content: ComposableHost)

/** One screen of a navigator: its state, drawn in a host with params. */
class ContentComponent(@JvmField val state: Any?) {
    @Composable
    fun render(host: ContentHost, params: ContentParams) {
        ComposableHost.call(ContentLambda5(host, this, params), currentComposer, 0)
    }
}

/** LocalNavigator.render: the state drawn by the params' content inside the host's box. */
@Composable
fun navigatorContent(host: ContentHost, state: Any?, params: ContentParams) {
    Box(host.modifier) { ComposableHost.call(params.content, state, currentComposer, 0) }
}
