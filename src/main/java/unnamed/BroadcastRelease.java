package unnamed;

import android.content.BroadcastReceiver;

import com.example.plando.application.ConditionBroadcastReceiver;

/**
 * Keeps a broadcast alive while its work runs. Kind 15 (target: the receiver) calls goAsync and
 * returns the kind 16 runner, which finishes the pending result (moved from TaskRunner).
 */
public final class BroadcastRelease implements Action {
    public final byte kind;
    public final Object target;

    public BroadcastRelease(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15: {
                BroadcastReceiver receiver = (ConditionBroadcastReceiver) this.target;
                int code = ConditionBroadcastReceiver.DEFAULT_CODE;
                // goAsync keeps the broadcast alive until finish is called. The returned runner
                // (kind 16) does that and must run exactly once.
                BroadcastReceiver.PendingResult pendingResult = receiver.goAsync();
                return new BroadcastRelease(pendingResult, (byte) 16);
            }

            case 16: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                int code = ConditionBroadcastReceiver.DEFAULT_CODE;
                pendingResult.finish();
                return UnitResult.INSTANCE;
            }

            default:
                throw new IllegalStateException("BroadcastRelease kind " + this.kind);
        }
    }
}
