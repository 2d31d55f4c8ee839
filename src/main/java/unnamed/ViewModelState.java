package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The home screen's view model (MainContent keeps one): the items it shows (a list of Payload) and the two
 * values its body reads beside them (null until set).
 */
public final class ViewModelState extends CloseableStore {
    public final MutableStateFlow items = MutableStateFlowFactory.create(EmptyList.INSTANCE);
    public final MutableStateFlow primaryFlow = MutableStateFlowFactory.create(null);
    public final MutableStateFlow secondaryFlow = MutableStateFlowFactory.create(null);

    public ViewModelState() {
        // The items are the home-screen actions of the plans' active steps (ItemFlattener), kept current.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.combine(PlanRepository.plansFlow, StepGraphController.stepStateView, new ItemFlattener(3, null)),
                (list, continuation) -> { items.setValue(list); return kotlin.Unit.INSTANCE; }), ViewModelKt.getViewModelScope(this));
    }
}
