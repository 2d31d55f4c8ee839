/*
 * No-argument action that fires an activity-result launcher with an input chosen by $kind and
 * always returns Unit. Kinds 0, 1, 2 and 4 launch with no input, kind 3 asks for an image-only
 * visual media pick, and kind 5 passes the READ_CALENDAR permission name. Any other kind opens the
 * home settings screen.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.Intent;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class SettingsLauncher implements ap1, LauncherFallback {
    public final byte $kind;
    public final ResultCallback callback;

    @Override
    public final java.lang.Object invoke() {
        byte $kind = this.$kind;
        Unit result = Unit.INSTANCE;
        ResultCallback callback = this.callback;

        switch ($kind) {
            case 0: {
                callback.launch(null);
                return result;
            }
            case 1: {
                callback.launch(null);
                return result;
            }
            case 2: {
                callback.launch(null);
                return result;
            }
            case 3: {
                callback.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return result;
            }
            case 4: {
                callback.launch(null);
                return result;
            }
            case 5: {
                callback.launch("android.permission.READ_CALENDAR");
                return result;
            }
            default: {
                // Try the home settings screen first, fall back to general settings if that failed.
                java.lang.Object outcome;
                try {
                    callback.launch(new Intent("android.settings.HOME_SETTINGS"));
                    outcome = result;
                } catch (Throwable e) {
                    // Any Throwable from the first launch becomes a Failure, so the
                    // exceptionOrNull check below sees it; a successful launch leaves outcome as
                    // Unit and skips the fallback.
                    outcome = new Failure(e);
                }
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    try {
                        // Any Throwable from this fallback launch is swallowed, so invoke returns
                        // Unit in every case.
                        callback.launch(new Intent("android.settings.SETTINGS"));
                    } catch (Throwable e) {
                    }
                }
                return result;
            }
        }
    }

    /** ap1's name for invoke (the condition forms cast the remembered action to ap1). */
    @Override
    public final Object b() {
        return invoke();
    }

    /** The home-app request's fallback (ActionCoroutine's default): the default kind opens the home settings, else the settings. */
    @Override
    public final void onFailure() {
        invoke();
    }

    public SettingsLauncher(ResultCallback callback, byte $kind) {
        this.$kind = $kind;
        this.callback = callback;
    }
}
