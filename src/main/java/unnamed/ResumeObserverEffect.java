package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * The home's DisposableEffect (kind 6, moved from CapturingFunction): adds the resume observer to the
 * lifecycle and returns the handle that takes it off again.
 */
public final class ResumeObserverEffect implements ValueMapper {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ResumeObserverEffect(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object map(Object input) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) first;
        CoroutineScope scope = (CoroutineScope) second;
        ClockSource clockSource = (ClockSource) third;
        Context context = (Context) fourth;
        ((androidx.compose.runtime.DisposableEffectScope) input).getClass();
        UpdateResumeObserver observer = new UpdateResumeObserver(scope, clockSource, context);
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new ObserverHandle(lifecycleOwner, observer, (byte) 5);
    }
}
