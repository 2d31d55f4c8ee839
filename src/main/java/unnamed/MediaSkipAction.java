/*
 * Action that skips to the previous track (direction 0) or the next track (any other direction) on
 * a media session. It prefers the MediaController's transport controls. When the controller or its
 * controls are null, it falls back to sending a media key through DeviceActionLauncher with the
 * context. Each invocation returns Unit.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.media.session.MediaController;

public final class MediaSkipAction implements Action {
    public final byte direction;
    public final MediaController controller;
    public final Context context;

    public MediaSkipAction(final MediaController controller, final Context context, final byte direction) {
        this.direction = direction;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final byte direction = this.direction;
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        final MediaController controller = this.controller;
        // Only 0 means previous; every other byte value skips forward.
        switch (direction) {
            case 0: {
                if (controller != null) {
                    final MediaController.TransportControls transportControls = controller.getTransportControls();
                    if (transportControls != null) {
                        transportControls.skipToPrevious();
                        return unit;
                    }
                }
                // No usable controller: send the previous-track media key instead
                DeviceActionLauncher.pressMediaKey(context, 88);
                return unit;
            }
            default: {
                if (controller != null) {
                    final MediaController.TransportControls transportControls2 = controller.getTransportControls();
                    if (transportControls2 != null) {
                        transportControls2.skipToNext();
                        return unit;
                    }
                }
                // No usable controller: send the next-track media key instead
                DeviceActionLauncher.pressMediaKey(context, 87);
                return unit;
            }
        }
    }
}
