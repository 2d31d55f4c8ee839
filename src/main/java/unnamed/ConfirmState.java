package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** What a confirm column (SubscriptionLambda kind 3) confirms: confirmed turns true when its primary button confirms. */
public final class ConfirmState {
    public final MutableState<Boolean> confirmed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public void confirm() {
        confirmed.setValue(true);
    }
}
