package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;

public final class DispatchAction implements cp1 {
    public final byte kind;
    public final xh owner;

    public DispatchAction(xh owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object f(Object obj) {
        byte kind = this.kind;
        xh owner = this.owner;
        // Kind 0 expects an AccessibilityEvent and returns the parent's answer as a Boolean. Any
        // other kind expects an o54 and returns Unit.INSTANCE on both paths.
        switch (kind) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent) obj;
                View view = owner.h;
                // This throws when the view has no parent.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, event));
            default:
                o54 invalidated = (o54) obj;
                if (!invalidated.f.contains(invalidated)) {
                    return Unit.INSTANCE;
                }
                owner.h.getSnapshotObserver().a.c(invalidated, owner.Q, new g9(invalidated, owner, (byte) 14));
                return Unit.INSTANCE;
        }
    }
}
