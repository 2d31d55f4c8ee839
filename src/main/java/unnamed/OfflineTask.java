/*
 * Runnable that performs one MapLibre OfflineManager file-source operation chosen by kind and
 * passes it the captured callback. Kind 0 runs the clearAmbientCache body, 1
 * invalidateAmbientCache, 2 packDatabase and 3 resetDatabase. Any other value runs
 * setMaximumAmbientCacheSize.
 */
package unnamed;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$clearAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$invalidateAmbientCache$1;
import org.maplibre.android.offline.OfflineManager$packDatabase$1;
import org.maplibre.android.offline.OfflineManager$resetDatabase$1;
import org.maplibre.android.offline.OfflineManager$setMaximumAmbientCacheSize$1;

public final class OfflineTask implements Runnable {
    public final byte kind;
    public final OfflineManager manager;
    public final OfflineManager.FileSourceCallback callback;

    /**
     * The byte b becomes kind and picks the operation in run; manager and callback are handed to
     * that operation unchanged.
     */
    public OfflineTask(OfflineManager offlineManager, OfflineManager.FileSourceCallback fileSourceCallback, byte b) {
        this.kind = b;
        this.manager = offlineManager;
        this.callback = fileSourceCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineManager$clearAmbientCache$1.a(this.manager, this.callback);
                return;
            case 1:
                OfflineManager$invalidateAmbientCache$1.a(this.manager, this.callback);
                return;
            case 2:
                OfflineManager$packDatabase$1.a(this.manager, this.callback);
                return;
            case 3:
                OfflineManager$resetDatabase$1.b(this.manager, this.callback);
                return;
            default:
                OfflineManager$setMaximumAmbientCacheSize$1.a(this.manager, this.callback);
                return;
        }
    }
}
