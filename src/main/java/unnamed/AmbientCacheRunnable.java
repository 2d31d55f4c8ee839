/*
 * Runnable that carries an OfflineManager, a FileSourceCallback and a label, and on run forwards
 * all three to one static helper chosen by its kind byte. Kinds 0 to 3 pick the clearAmbientCache,
 * invalidateAmbientCache, packDatabase and resetDatabase helpers, and any other value runs the
 * setMaximumAmbientCacheSize helper.
 */
package unnamed;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$clearAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$invalidateAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$packDatabase$1;
import org.maplibre.android.offline.OfflineManager$resetDatabase$1;
import org.maplibre.android.offline.OfflineManager$setMaximumAmbientCacheSize$1;

public final class AmbientCacheRunnable implements Runnable {
    /**
     * Fixed at construction. Only 0, 1, 2 and 3 have their own cases, so 4, 9 or -1 all reach the
     * default branch.
     */
    public final byte kind;
    public final OfflineManager manager;
    public final OfflineManager.FileSourceCallback callback;
    public final String label;

    public AmbientCacheRunnable(OfflineManager manager, OfflineManager.FileSourceCallback callback, String str, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
        // Passed unchanged as the third argument of whichever helper runs.
        this.label = str;
    }

    @Override
    public final void run() {
        // Each case makes one helper call and returns at once, so exactly one helper runs per
        // run().
        switch (this.kind) {
            case 0:
                OfflineManager$clearAmbientCache$1.b(this.manager, this.callback, this.label);
                return;
            case 1:
                OfflineManager$invalidateAmbientCache$1.b(this.manager, this.callback, this.label);
                return;
            case 2:
                OfflineManager$packDatabase$1.b(this.manager, this.callback, this.label);
                return;
            case 3:
                OfflineManager$resetDatabase$1.a(this.manager, this.callback, this.label);
                return;
            default:
                OfflineManager$setMaximumAmbientCacheSize$1.b(this.manager, this.callback, this.label);
                return;
        }
    }
}
