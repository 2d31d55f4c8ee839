package unnamed;

import kotlin.Unit;

/**
 * Function0 lambdas: kinds 21..29 are the do-nothing actions an action preview hands its content;
 * kind 15 makes the main-thread Handler that PlaceTrackingService.store holds; kind 16 is the
 * no-op release PlaceTrackingService hands ArrayUtil.handleProximity (a receiver releases its
 * pending result there). Kinds 8..11 are a planner answer's plan cards' do-nothing actions; kind 12 is the dismissed
 * suggestions' first saved state (an empty list).
 */
public final class ByteFactory implements ActionCallback {
    private final byte kind;

    public ByteFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return new android.os.Handler(android.os.Looper.getMainLooper());
        }
        if (kind == 12) {
            return UiUtilKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
        }
        if (kind == 16 || (kind >= 21 && kind <= 29) || (kind >= 8 && kind <= 11)) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ByteFactory kind " + kind);
    }
}
