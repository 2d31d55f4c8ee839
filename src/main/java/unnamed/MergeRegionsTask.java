/*
 * Defers a call to one of three static OfflineManager methods, each given the same file, manager
 * and callback, so the work can be posted as a Runnable. The first constructor always selects d.
 * The second takes the kind, where 0 selects d, 1 selects a and any other value selects c.
 */
package unnamed;

import java.io.File;

import org.maplibre.android.offline.OfflineManager;

public final class MergeRegionsTask implements Runnable {
    public final byte kind;
    public final File file;
    public final OfflineManager manager;
    public final OfflineManager.MergeOfflineRegionsCallback callback;

    public MergeRegionsTask(File file, OfflineManager offlineManager, OfflineManager.MergeOfflineRegionsCallback mergeOfflineRegionsCallback) {
        this.kind = 0;
        this.file = file;
        this.manager = offlineManager;
        this.callback = mergeOfflineRegionsCallback;
    }

    /**
     * The parameter order differs from the first constructor: here the manager comes before the
     * file.
     */
    public MergeRegionsTask(OfflineManager offlineManager, File file, OfflineManager.MergeOfflineRegionsCallback mergeOfflineRegionsCallback, byte kind) {
        this.kind = kind;
        this.manager = offlineManager;
        this.file = file;
        this.callback = mergeOfflineRegionsCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        OfflineManager.MergeOfflineRegionsCallback mergeOfflineRegionsCallback = this.callback;
        File file = this.file;
        OfflineManager offlineManager = this.manager;
        switch (kind) {
            case 0:
                OfflineManager.d(file, offlineManager, mergeOfflineRegionsCallback);
                return;
            case 1:
                OfflineManager.a(file, offlineManager, mergeOfflineRegionsCallback);
                return;
            default:
                OfflineManager.c(file, offlineManager, mergeOfflineRegionsCallback);
                return;
        }
    }
}
