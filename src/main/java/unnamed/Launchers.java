package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;

/** rememberLauncherForActivityResult under the files' names. */
public final class Launchers {
    public static <T extends ResultCallback> T rememberLauncher(ActivityResultContract contract, ValueMapper onResult, androidx.compose.runtime.Composer composer, int changed) {
        return (T) new ResultLauncher(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }

    /** Starts the installed app [packageName] by its launcher intent; nothing happens when it has none. */
    public static void launchApp(android.content.Context context, String packageName) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private Launchers() {
    }
}
