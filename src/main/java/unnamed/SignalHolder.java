package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A state that PayloadAction kind 17 writes with the same unit value on every call: it never
 * compares equal, so each write invalidates its readers.
 */
public final class SignalHolder {
    public final MutableState<Object> signal = SnapshotStateKt.mutableStateOf(UnitValue.INSTANCE, SnapshotStateKt.neverEqualPolicy());
}
