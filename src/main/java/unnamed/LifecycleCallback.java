package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0 (DispatchLambda kind 8's observer, while the permission screen shows): every resume (back from the system
 * settings) raises the grant count, so the screens read the permissions again.
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final Context context;
    public final ClockSource grantCount;
    public final byte kind;

    public LifecycleCallback(Context context, ClockSource grantCount, byte kind) {
        this.context = context;
        this.grantCount = grantCount;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            grantCount.set(grantCount.get() + 1);
        }
    }
}
