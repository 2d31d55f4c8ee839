/*
 * Gives Java callers a static way to set an activity's Compose content by handing the content
 * lambda to activity-compose's setContent.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/** Thin alias of activity-compose's ComponentActivity.setContent. */
public final class ComposeSetup {
    private ComposeSetup() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        // The null passes no parent composition context.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
