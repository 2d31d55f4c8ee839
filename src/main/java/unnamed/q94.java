package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Thin alias of the snapshot mutation policies under their R8 name: h is the structural equality policy. */
public final class q94 {
    public static final SnapshotMutationPolicy h = SnapshotStateKt.structuralEqualityPolicy();

    private q94() {
    }
}
