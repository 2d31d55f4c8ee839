package unnamed;

import java.util.List;

/** What AppStepActions.selectGate found for a list of gate ids: GateMatched or GateUnmatched, each with the ids. */
public abstract class GateResult {
    public final List ids;

    GateResult(List ids) {
        this.ids = ids;
    }
}
