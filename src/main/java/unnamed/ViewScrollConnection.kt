package unnamed

import android.view.View
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The website preview frame's nested-scroll connection over the host view (compose-ui's nested scroll interop with
 * the view's own nested-scrolling parents, which it offers only as the composable rememberNestedScrollInteropConnection).
 * The app's Compose host sits directly in its activity's content frame, which takes no nested scrolling, so there is
 * nothing to hand the page's scrolls on to: the connection takes none of them and the list scrolls as it would.
 */
class ViewScrollConnection(val view: View) : NestedScrollConnection
