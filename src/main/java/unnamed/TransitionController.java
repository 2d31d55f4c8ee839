/*
 * Holds one transition's state for Compose: observable flags for pending start, pending end,
 * running and visible, an offset published through offsetState, and Animatables for offset and
 * scale. start and reset launch TransitionStep coroutines on scope, each tagged with a different
 * byte. reset also clears the flags, zeroes the offset and hands the animation back to handler.
 * placementFrame is the per-frame hook that moves offsetState and then invalidates config.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class TransitionController {
    public final CoroutineScope scope;
    public final AnimationHandler handler;
    public final TransitionMetrics config;

    /**
     * reset clears each of these flags before launching its matching step.
     */
    public final MutableState pendingStart = UiUtilKt.newMutableState(Boolean.FALSE);
    public final MutableState pendingEnd = UiUtilKt.newMutableState(Boolean.FALSE);

    public final MutableState running = UiUtilKt.newMutableState(Boolean.FALSE);
    public final MutableState visible = UiUtilKt.newMutableState(Boolean.FALSE);

    public FadeSpec primaryRequest;
    public FadeSpec secondaryRequest;

    public TransitionAnimation animation;
    public boolean isActive;

    public final androidx.compose.animation.core.Animatable offsetAnimatable;
    public final androidx.compose.animation.core.Animatable scaleAnimatable;

    public long minOffset;
    public long maxOffset;
    public long currentOffset;

    public final MutableState offsetState;

    public TransitionController(CoroutineScope scope, AnimationHandler handler, TransitionMetrics config) {
        this.scope = scope;
        this.handler = handler;
        this.config = config;
        // minOffset and maxOffset start at this sentinel, and reset restores minOffset to it.
        this.minOffset = 0x7FFFFFFF7FFFFFFFL;
        this.currentOffset = 0L;
        this.maxOffset = 0x7FFFFFFF7FFFFFFFL;
        // Stays null when there is no handler; reset releases a non-null animation back to the
        // same handler.
        this.animation = handler != null ? handler.createAnimation() : null;
        this.offsetAnimatable = new androidx.compose.animation.core.Animatable(new IntOffset(0L), FreezerIconSource.offsetConverter, null, "Animatable");
        this.scaleAnimatable = new androidx.compose.animation.core.Animatable(1.0f, FreezerIconSource.floatConverter, null, "Animatable");
        this.offsetState = UiUtilKt.newMutableState(new IntOffset(0L));
    }

    public final void start() {
        TransitionAnimation anim = animation;
        boolean reverse = (boolean) pendingEnd.getValue();
        // Does nothing unless running is true; otherwise it forces the animation's progress to 1
        // and launches the step tagged 0.
        if (!isRunning()) return;
        if (anim != null) anim.setProgress(1.0f);
        BuildersKt.launch(scope, null, null, new TransitionStep(this, null, (byte) 0), 3);
    }

    public final boolean isRunning() {
        return (boolean) running.getValue();
    }

    public final void reset() {
        // Each flag is set false before its step is launched, so a second reset will not launch
        // the same step again.
        if ((boolean) pendingStart.getValue()) {
            pendingStart.setValue(Boolean.FALSE);
            BuildersKt.launch(scope, null, null, new TransitionStep(this, null, (byte) 2), 3);
        }
        if ((boolean) pendingEnd.getValue()) {
            pendingEnd.setValue(Boolean.FALSE);
            BuildersKt.launch(scope, null, null, new TransitionStep(this, null, (byte) 3), 3);
        }
        if (isRunning()) {
            running.setValue(Boolean.FALSE);
            BuildersKt.launch(scope, null, null, new TransitionStep(this, null, (byte) 4), 3);
        }
        isActive = false;
        // The offset goes back to zero through offsetState, so observers see the reset.
        updateOffset(0L);
        minOffset = 0x7FFFFFFF7FFFFFFFL;
        TransitionAnimation anim = animation;
        if (anim != null) {
            AnimationHandler h = handler;
            // The animation is released before the field is nulled; if the order were swapped, the
            // reference passed to release would already be lost.
            if (h != null) h.release(anim);
        }
        animation = null;
        secondaryRequest = null;
        primaryRequest = null;
    }

    /**
     * One frame of the placement animation (moved from DeckUpdateLambda kind 0, whose timestamp was
     * the stored offset and whose argument the Animatable).
     */
    public final void placementFrame(Object obj, long timestamp) {
        TransitionController particle = this;
        // obj must be an Animatable holding an IntOffset, or the casts throw ClassCastException.
        particle.updateOffset(IntOffset.c(((IntOffset)((androidx.compose.animation.core.Animatable)obj).getValue()).a, timestamp));
        particle.config.invalidate();
    }

    public final void updateOffset(long value) {
        IntOffset offset = new IntOffset(value);
        // Writes a new IntOffset into the observable state on every call, even when the value is
        // unchanged.
        offsetState.setValue(offset);
    }
}
