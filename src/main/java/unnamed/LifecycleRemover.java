package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Kind 3 (DispatchLambda kind 8's effect result): takes the observer off the owner's lifecycle when the effect leaves. */
public final class LifecycleRemover implements Action2 {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;
    public final byte kind;

    public LifecycleRemover(LifecycleOwner owner, LifecycleEventObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
