package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Another name of androidx.compose.runtime.MutableState; see MutableValue. */
public interface MutableState2 extends MutableStateValue {
    /** mutableStateOf with the structural equality policy. */
    static pf3 mutableStateOf(Object value) {
        return new pf3(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The content picker's icons for the session (timer) and widget cards. */
    static IconResource timerIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    static IconResource widgetIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WidgetsKt.getWidgets(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
