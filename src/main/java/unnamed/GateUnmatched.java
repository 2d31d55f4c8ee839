package unnamed;

import java.util.List;

/** None of the ids has a gate item that the step holds (or there are none). */
public final class GateUnmatched extends GateResult {
    public GateUnmatched(List ids) {
        super(ids);
    }
}
