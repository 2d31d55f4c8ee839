package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/** The planner's remembered activity-result launchers: rememberLauncher = Launchers.rememberLauncher (rememberLauncherForActivityResult). */
public final class LambdaHolder {
    public static <T extends ResultCallback> T rememberLauncher(ActivityResultContract contract, ValueMapper onResult, androidx.compose.runtime.Composer composer, int changed) {
        return Launchers.rememberLauncher(contract, onResult, composer, changed);
    }

    private LambdaHolder() {
    }
}
