/*
 * Lets subclasses implement typed newRecord and assignFrom. The final overrides route the
 * runtime's create and assign calls to those two methods.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

/** compose-runtime's StateRecord whose create and assign hand on to newRecord and assignFrom. */
public abstract class StateRecordBase extends StateRecord {
    public StateRecordBase(long snapshotId) {
        super(snapshotId);
    }

    public abstract StateRecordBase newRecord(long snapshotId);

    public abstract void assignFrom(StateRecordBase value);

    @Override
    public final StateRecord create(long snapshotId) {
        return newRecord(snapshotId);
    }

    @Override
    public final StateRecord create() {
        // The no-argument create stamps the new record with the current snapshot's id.
        return newRecord(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final void assign(StateRecord value) {
        // The cast requires each record assigned here to be a StateRecordBase; any other
        // StateRecord type throws ClassCastException.
        assignFrom((StateRecordBase) value);
    }
}
