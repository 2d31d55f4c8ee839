package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Publishes the movement detector's activity transitions: the last published list, empty after reset. */
public final class FixPublisher {
    public static final FixPublisher INSTANCE = new FixPublisher();

    public final MutableStateFlow<List> transitions = StateFlowKt.MutableStateFlow((List) CollectionsKt.emptyList());

    private FixPublisher() {
    }

    public final void publish(List events) {
        transitions.setValue(events);
    }

    public final void reset() {
        transitions.setValue(CollectionsKt.emptyList());
    }
}
