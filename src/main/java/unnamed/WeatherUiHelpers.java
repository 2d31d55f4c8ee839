package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/** Shared helper statics (parts ADD theirs here). */
public final class WeatherUiHelpers {
    /** Cache of an icon the files build on first use (null until then). */
    public static IconResource tuneIcon;
    private WeatherUiHelpers() {
    }

    /** ServiceCompat.startForeground: the foreground service type is used from API 29. */
    public static void startForegroundCompat(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFits) (edge-to-edge when false). */
    public static void setEdgeToEdge(android.view.Window window, boolean decorFits) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }
}
