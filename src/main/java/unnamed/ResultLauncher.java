/*
 * Subclass of ResultCallback that adds nothing, so launching still forwards to the wrapped
 * launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** PermissionScreen's name of ResultCallback. */
public final class ResultLauncher extends ResultCallback {
    public ResultLauncher(ActivityResultLauncher real) {
        super(real);
    }
}
