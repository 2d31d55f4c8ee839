package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layout's placement block that places nothing (kind 22: the childless layout). */
public final class EmptyPlacementBlock implements Function1 {
    public final byte kind;

    public EmptyPlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
