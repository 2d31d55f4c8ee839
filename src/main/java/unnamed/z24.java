package unnamed;

import android.app.Notification;
import android.app.Service;

/** R8 name of several helpers (add members); B = androidx ServiceCompat.startForeground. */
public final class z24 {
    private z24() {
    }

    public static void B(Service service, int id, Notification notification, int type) {
        WeatherUiHelpers.startForegroundCompat(service, id, notification, type);
    }

    /** material3 TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor) (see MenuKt.topAppBarColors). */
    public static androidx.compose.material3.TopAppBarColors E(long containerColor, long scrolledContainerColor, Object composer, int changed) {
        return MenuKt.topAppBarColors(containerColor, scrolledContainerColor, (androidx.compose.runtime.Composer) composer, changed);
    }
}
