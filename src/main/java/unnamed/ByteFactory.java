package unnamed;

import kotlin.Unit;

/** Function0 lambdas: kinds 21..29 are the do-nothing actions an action preview hands its content. */
public final class ByteFactory implements Action {
    private final byte kind;

    public ByteFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind >= 21 && kind <= 29) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ByteFactory kind " + kind);
    }
}
