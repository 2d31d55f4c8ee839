package unnamed;

import java.util.Map;

/**
 * Kind 0: the account's details in the settings' network section (ComposeContentLambda kind 13): the sync row, which
 * the section's list leaves out, under the account it goes with.
 */
public final class NetworkDetailsLambda implements qp1 {
    public final Map counts;
    public final MutableState2 networkState;

    public NetworkDetailsLambda(Map counts, MutableState2 networkState, byte kind) {
        this.counts = counts;
        this.networkState = networkState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Integer count = (Integer) counts.get(NetworkService.Sync);
            NetworkRows.networkRow(NetworkService.Sync, (NetworkSettings) networkState.getValue(), count == null ? 0 : count, true, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
