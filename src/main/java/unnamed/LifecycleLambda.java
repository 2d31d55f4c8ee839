package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Kind 8: while PermissionScreen is shown, every resume (back from the system settings) raises the
 * grant count, so the screens read the permissions again.
 */
public final class LifecycleLambda implements ValueMapper {
    public final LifecycleOwner owner;
    public final Context context;
    public final ClockSource grantCount;
    public final byte kind;

    public LifecycleLambda(LifecycleOwner owner, Context context, ClockSource grantCount, byte kind) {
        this.owner = owner;
        this.context = context;
        this.grantCount = grantCount;
        this.kind = kind;
    }

    @Override
    public final Object map(Object effectScope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                grantCount.set(grantCount.get() + 1);
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
