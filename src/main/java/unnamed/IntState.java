package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Thin alias of androidx.compose.runtime.MutableIntState (mutableIntStateOf); ClockSource is another name of it. */
public class IntState extends SnapshotMutableIntStateImpl {
    public IntState(int value) {
        super(value);
    }
}
