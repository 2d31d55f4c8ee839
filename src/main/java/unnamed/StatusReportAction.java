/*
 * Action that passes one value chosen by mode to a callback and returns Unit. Most modes send a
 * fixed constant such as a CapabilityCheck, SignInReason, LogicOperator, Timestamp2, AccountTier,
 * InputMode, Boolean, null or an empty string. Mode 5 instead resolves the pending proposal in
 * ProposalCoordinator's shared state flow and sends its id. Several modes send the same value: 3,
 * 23 and 25 send PreciseLocation, 7 and 11 send OnlineAi, 10, 14 and 15 send SIGN_IN, and 26 and
 * 27 send BackgroundLocation.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class StatusReportAction implements Action {
    public final byte mode;
    public final ValueMapper callback;

    public StatusReportAction(ValueMapper callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // pendingId stays null unless mode 5 finds a pending proposal.
        String pendingId = null;
        SignInReason signIn = SignInReason.SIGN_IN;
        Unit unit = Unit.INSTANCE;
        ValueMapper callback = this.callback;
        switch (mode) {
            case 0:
                callback.map(EmptyChoice.INSTANCE);
                return unit;
            case 1:
                callback.map(LogicOperator.AND);
                return unit;
            case 2:
                callback.map(LogicOperator.OR);
                return unit;
            case 3:
                callback.map(CapabilityCheck.PreciseLocation);
                return unit;
            case 4:
                callback.map(CapabilityCheck.Bluetooth);
                return unit;
            case 5:
                MutableStateFlow proposalState = ProposalCoordinator.proposalState;
                ProposalStore store = (ProposalStore) proposalState.getValue();
                PendingProposal pending = store.pending;
                // With no pending proposal, the state flow is left as it is and the callback is
                // not called.
                if (pending != null) {
                    // The proposal is recorded against the current flow value with the current
                    // wall-clock time, and the copy of that result becomes the new flow value.
                    ProposalStore updated = RuleHelpers.recordProposal((ProposalStore) proposalState.getValue(), pending, true, System.currentTimeMillis());
                    ProposalStore state = ProposalStore.copy(updated, false, 0L, null, null, null, 23);
                    proposalState.setValue(state);
                    // The id is read from the pending object captured before the state was
                    // replaced.
                    pendingId = pending.id;
                }
                if (pendingId != null) {
                    // A pending proposal whose id is null also skips the callback.
                    callback.map(pendingId);
                }
                return unit;
            case 6:
                // Unlike the other modes, mode 6 sends null, so the callback must accept it.
                callback.map(null);
                return unit;
            case 7:
                callback.map(CapabilityCheck.OnlineAi);
                return unit;
            case 8:
                callback.map(SignInReason.AI);
                return unit;
            case 9:
                callback.map(Timestamp2.AI_PLANNER);
                return unit;
            case 10:
                callback.map(signIn);
                return unit;
            case 11:
                callback.map(CapabilityCheck.OnlineAi);
                return unit;
            case 12:
                callback.map(Timestamp2.TRIAL);
                return unit;
            case 13:
                callback.map(AccountTier.FREE);
                return unit;
            case 14:
                callback.map(signIn);
                return unit;
            case 15:
                callback.map(signIn);
                return unit;
            case 16:
                callback.map(SignInReason.SYNC);
                return unit;
            case 17:
                callback.map(Boolean.FALSE);
                return unit;
            case 18:
                callback.map(Boolean.TRUE);
                return unit;
            case 19:
                callback.map(new InputMode(1));
                return unit;
            case 20:
                callback.map(new InputMode(0));
                return unit;
            case 21:
                callback.map("");
                return unit;
            case 22:
                callback.map(CapabilityCheck.BatteryUnrestricted);
                return unit;
            case 23:
                callback.map(CapabilityCheck.PreciseLocation);
                return unit;
            case 24:
                callback.map(CapabilityCheck.OnlineSync);
                return unit;
            case 25:
                callback.map(CapabilityCheck.PreciseLocation);
                return unit;
            case 26:
                callback.map(CapabilityCheck.BackgroundLocation);
                return unit;
            case 27:
                callback.map(CapabilityCheck.BackgroundLocation);
                return unit;
            default:
                // Mode 24 and any mode without a case, such as 28, send OnlineSync.
                callback.map(CapabilityCheck.OnlineSync);
                return unit;
        }
    }
}
