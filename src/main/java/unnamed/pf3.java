package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** The snapshot state object of androidx.compose.runtime (what mutableStateOf makes), under all the names of MutableState. */
public final class pf3 extends SnapshotMutableStateImpl implements MutableState2, AnimatedState {
    public pf3(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
