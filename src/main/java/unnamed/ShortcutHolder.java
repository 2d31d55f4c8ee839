package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The planner's empty state's sources: the proposal its banner shows (none until something offers one), the banner's
 * dismiss, and the example prompts (ShortcutCatalog's items; pick takes count of them, one category after another).
 */
public final class ShortcutHolder {
    public static final MutableStateFlow proposal = StateFlowKt.MutableStateFlow(null);
    public static final ActionCallback dismiss = () -> {
        proposal.setValue(null);
        return kotlin.Unit.INSTANCE;
    };
    public static final java.util.List examples = ShortcutCatalog.items;

    public static java.util.List pick(int count, int seed) {
        return ShortcutCatalog.pickDiverse(count, seed);
    }
}
