package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The home screen's state (MainContent keeps one): the items it shows (a list of Payload) and the two
 * values its body reads beside them (null until set).
 */
public final class ViewModelState {
    public final MutableStateFlow items = MutableStateFlowFactory.create(EmptyList.INSTANCE);
    public final MutableStateFlow primaryFlow = MutableStateFlowFactory.create(null);
    public final MutableStateFlow secondaryFlow = MutableStateFlowFactory.create(null);
}
