package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The planner's empty state's sources: the proposals' state whose pending proposal its banner shows (ProposalCoordinator's:
 * what its check noticed and the request it suggests), the banner's dismiss (the answer is logged and the proposal's key
 * dismissed, so that one is not offered again), and the example prompts (ShortcutCatalog's items; pick takes count of them,
 * one category after another).
 */
public final class ShortcutHolder {
    public static final MutableStateFlow proposal = ProposalCoordinator.proposalState;
    public static final ActionCallback dismiss = () -> {
        ProposalStore store = (ProposalStore) proposal.getValue();
        if (store.pending != null) {
            java.util.LinkedHashSet keys = new java.util.LinkedHashSet(store.dismissedKeys);
            keys.add(store.pending.key);
            proposal.setValue(ProposalStore.copy(RuleHelpers.recordProposal(store, store.pending, false, System.currentTimeMillis()), false, 0L, keys, null, null, 19));
        }
        return kotlin.Unit.INSTANCE;
    };
    public static final java.util.List examples = ShortcutCatalog.items;

    public static java.util.List pick(int count, int seed) {
        return ShortcutCatalog.pickDiverse(count, seed);
    }
}
