/*
 * Forwards lifecycle events to delegate. During the call, minValue holds the lower of its old
 * value and the event's target state, and afterwards it holds the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class MinTracker {
    public Lifecycle.State minValue;
    public LifecycleEventObserver delegate;

    public final void track(LifecycleHost host, Lifecycle.Event transition) {
        Lifecycle.State target = transition.getTargetState();
        Lifecycle.State current = this.minValue;
        // minValue must be set before the first call, since comparing against null throws. For
        // example, from RESUMED an event targeting STARTED gives STARTED.
        this.minValue = target.compareTo(current) < 0 ? target : current;
        this.delegate.onStateChanged(host, transition);
        this.minValue = target;
    }
}
