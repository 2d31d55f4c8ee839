package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;

/** rememberLauncherForActivityResult under the files' names. */
public final class Launchers {
    public static <T extends ResultCallback> T rememberLauncher(ActivityResultContract contract, ValueMapper onResult, androidx.compose.runtime.Composer composer, int changed) {
        return (T) new ResultLauncher(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }

    /** Starts the installed app [packageName] as the launcher's other starts do (Flows.openApp: written to the launch history). */
    public static void launchApp(android.content.Context context, String packageName) {
        Flows.openApp(context, packageName);
    }

    private Launchers() {
    }
}
