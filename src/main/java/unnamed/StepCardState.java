package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

/** A step card's Boolean snapshot state (expanded, editing): read as AnimatedState, set as MutableState2. */
public final class StepCardState extends SnapshotMutableStateImpl implements MutableState2, AnimatedState {
    public StepCardState(boolean value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
