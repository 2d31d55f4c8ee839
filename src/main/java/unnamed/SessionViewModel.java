package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A view model holding the request waiting for the planner; ActionTask kind 12 drops it when it opens the planner over the home. */
public final class SessionViewModel extends ViewModel {
    public final MutableStateFlow pendingRequest = StateFlowKt.MutableStateFlow(null);
}
