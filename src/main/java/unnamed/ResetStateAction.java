/*
 * Action that writes a fixed value into one MutableState2, chosen by the actionId given at
 * construction. The value is a boolean, null, an empty string, a ScrollEdge or a ComeBackMode, or
 * for id 0 the negation of the current boolean. Ids not listed in the switch (anything outside 0
 * to 28) reach default and write true. The second constructor accepts the state under the
 * MutableState type and casts it, so that object must really be a MutableState2.
 */
package unnamed;
import kotlin.Unit;

public final class ResetStateAction implements Action, Fn0 { // Fn0: LambdaDispatcher's name for the same Function0
    /**
     * Picks the branch in invoke. Several ids map to the same write, so one class serves many
     * callbacks.
     */
    public final byte actionId;
    public final MutableState2 state;

    public ResetStateAction(final MutableState2 state, final byte actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    /** The same over a state the caller holds under the MutableState name (ConditionPickerContent). */
    public ResetStateAction(final MutableState state, final byte actionId) {
        // Throws ClassCastException at construction if the object is not a MutableState2.
        this((MutableState2) state, actionId);
    }

    @Override
    public final Object invoke() {
        final byte actionId = this.actionId;
        final Unit unit = Unit.INSTANCE;
        final Object a = null;
        // Cases are listed in descending order, but dispatch is by value. Ids 3, 4, 8, 9, 10, 11,
        // 13 and 17 write false. Ids 5, 6, 7, 12, 16, 18, 22 and 27 write true.
        switch (actionId) {
            default: {
                this.state.setValue(true);
                return unit;
            }
            case 28: {
                // Ids 2 and 28 clear the state to null, and id 1 sets it to an empty string.
                this.state.setValue(a);
                return unit;
            }
            case 27: {
                this.state.setValue(true);
                return unit;
            }
            case 26: {
                // Ids 14, 23 and 25 write ScrollEdge.Start; ids 15, 24 and 26 write
                // ScrollEdge.End.
                this.state.setValue(ScrollEdge.End);
                return unit;
            }
            case 25: {
                this.state.setValue(ScrollEdge.Start);
                return unit;
            }
            case 24: {
                this.state.setValue(ScrollEdge.End);
                return unit;
            }
            case 23: {
                this.state.setValue(ScrollEdge.Start);
                return unit;
            }
            case 22: {
                this.state.setValue(true);
                return unit;
            }
            case 21: {
                // Ids 19, 20 and 21 write NEVER, EACH_TIME and AFTER respectively.
                this.state.setValue(ComeBackMode.AFTER);
                return unit;
            }
            case 20: {
                this.state.setValue(ComeBackMode.EACH_TIME);
                return unit;
            }
            case 19: {
                this.state.setValue(ComeBackMode.NEVER);
                return unit;
            }
            case 18: {
                this.state.setValue(true);
                return unit;
            }
            case 17: {
                this.state.setValue(false);
                return unit;
            }
            case 16: {
                this.state.setValue(true);
                return unit;
            }
            case 15: {
                this.state.setValue(ScrollEdge.End);
                return unit;
            }
            case 14: {
                this.state.setValue(ScrollEdge.Start);
                return unit;
            }
            case 13: {
                this.state.setValue(false);
                return unit;
            }
            case 12: {
                this.state.setValue(true);
                return unit;
            }
            case 11: {
                this.state.setValue(false);
                return unit;
            }
            case 10: {
                this.state.setValue(false);
                return unit;
            }
            case 9: {
                this.state.setValue(false);
                return unit;
            }
            case 8: {
                this.state.setValue(false);
                return unit;
            }
            case 7: {
                this.state.setValue(true);
                return unit;
            }
            case 6: {
                this.state.setValue(true);
                return unit;
            }
            case 5: {
                this.state.setValue(true);
                return unit;
            }
            case 4: {
                this.state.setValue(false);
                return unit;
            }
            case 3: {
                this.state.setValue(false);
                return unit;
            }
            case 2: {
                this.state.setValue(a);
                return unit;
            }
            case 1: {
                this.state.setValue("");
                return unit;
            }
            case 0: {
                // Reads the current value as a Boolean and stores its negation, so true becomes
                // false. A null or non-Boolean current value throws when it is cast or unboxed.
                this.state.setValue(true ^ (boolean) this.state.getValue());
                return unit;
            }
        }
    }
}
