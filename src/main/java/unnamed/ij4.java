package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

/** compose-runtime's StateRecord under its R8 member names: b(snapshotId) = create, a(value) = assign. */
public abstract class ij4 extends StateRecord {
    public ij4(long snapshotId) {
        super(snapshotId);
    }

    public abstract ij4 b(long snapshotId);

    public abstract void a(ij4 value);

    @Override
    public final StateRecord create(long snapshotId) {
        return b(snapshotId);
    }

    @Override
    public final StateRecord create() {
        return b(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final void assign(StateRecord value) {
        a((ij4) value);
    }
}
