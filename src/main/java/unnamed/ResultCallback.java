/*
 * Wraps another ActivityResultLauncher and forwards launch, unregister and getContract to it, so
 * calls reach the wrapped launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Thin alias of a remembered activity-result launcher (rememberLauncherForActivityResult); a(input) = launch(input). */
public class ResultCallback extends ActivityResultLauncher {
    public final ActivityResultLauncher real;

    public ResultCallback(ActivityResultLauncher real) {
        this.real = real;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return real.getContract();
    }

    /**
     * Goes through ActivityResultLauncher's one-argument launch, which passes null options to the
     * two-argument launch above and so on to real.
     */
    public void a(Object input) {
        launch(input);
    }
}
