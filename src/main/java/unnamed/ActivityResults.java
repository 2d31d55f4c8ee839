package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/** rememberLauncherForActivityResult under the content cards' name (hands on to Launchers). */
public final class ActivityResults {
    private ActivityResults() {
    }

    public static <T extends ResultCallback> T rememberLauncher(ActivityResultContract contract, ValueMapper onResult, androidx.compose.runtime.Composer composer, int changed) {
        return Launchers.rememberLauncher(contract, onResult, composer, changed);
    }
}
