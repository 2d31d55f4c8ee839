/*
 * Lets the activity draw behind the system bars by calling androidx.activity's EdgeToEdge.enable
 * on it.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Thin alias of androidx.activity's enableEdgeToEdge. */
public final class EdgeToEdgeSetup {
    private EdgeToEdgeSetup() {
    }

    public static void install(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
