package unnamed;

import java.util.List;

/** One of the ids has a gate item that the step holds. */
public final class GateMatched extends GateResult {
    public GateMatched(List ids) {
        super(ids);
    }
}
