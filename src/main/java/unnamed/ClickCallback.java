package unnamed;

import kotlin.Unit;

/** The sync-off notice's "Turn on sync" (StringResourceContent kind 20): kind 26 turns sync on (SyncManager.startSync). */
public final class ClickCallback implements ap1 {
    public final byte kind;

    public ClickCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        SyncManager.startSync(false);
        return Unit.INSTANCE;
    }
}
