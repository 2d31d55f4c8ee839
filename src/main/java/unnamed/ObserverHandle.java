/*
 * Holds one registration, either a lifecycle observer on its owner or a broadcast receiver on a
 * context, and undoes it when the effect is disposed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a DisposableEffect of CapturingFunction returns: on dispose it takes its lifecycle observer off
 * the owner's lifecycle, or unregisters its broadcast receiver.
 */
public final class ObserverHandle implements DisposableEffectResult {
    private final LifecycleOwner owner;
    private final LifecycleObserver observer;
    private final Context context;
    private final BroadcastReceiver receiver;

    /**
     * Leaving receiver null here sends dispose down the lifecycle branch.
     */
    public ObserverHandle(LifecycleOwner owner, LifecycleObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.context = null;
        this.receiver = null;
    }

    public ObserverHandle(Object scope, Context context, BroadcastReceiver receiver) {
        this.owner = null;
        this.observer = null;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void dispose() {
        // A null receiver selects the lifecycle branch, so the receiver constructor needs a
        // non-null receiver, or dispose reaches a null owner.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        } else {
            owner.getLifecycle().removeObserver(observer);
        }
    }
}
