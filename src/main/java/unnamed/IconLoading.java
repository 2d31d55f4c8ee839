package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Loads an installed app's launcher icon. */
final class IconLoading {
    private IconLoading() {
    }

    /** The app's icon, or null when the package is not installed. */
    static Drawable loadIcon(IconLoadTask task) {
        try {
            return task.context.getPackageManager().getApplicationIcon(task.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
