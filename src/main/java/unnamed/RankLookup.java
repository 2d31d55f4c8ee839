package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders plans by their position in [positions] (plan id to index); kind 1. A plan not listed goes last. */
public final class RankLookup implements Comparator {
    public final Map positions;
    public final byte kind;

    public RankLookup(Map positions, byte kind) {
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(rank((Plan) a), rank((Plan) b));
    }

    private int rank(Plan plan) {
        Object index = positions.get(plan.id);
        return index instanceof Integer ? (Integer) index : Integer.MAX_VALUE;
    }
}
