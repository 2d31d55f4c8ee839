package unnamed;

import kotlin.Unit;

/** A placement block that places nothing (kind 16: the empty box). */
public final class PlacementLambda implements Transformer {
    public final byte kind;

    public PlacementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object scope) {
        return Unit.INSTANCE;
    }
}
