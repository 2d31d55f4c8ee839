package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether Google Play services are installed on the device. */
public final class BackendDetector {
    private BackendDetector() {
    }

    public static BackendKind detect(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return BackendKind.GOOGLE;
        } catch (PackageManager.NameNotFoundException e) {
            return BackendKind.OTHER;
        }
    }
}
