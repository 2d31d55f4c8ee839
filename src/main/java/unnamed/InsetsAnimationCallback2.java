/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsAnimationCallback controller,
 * keeping one AnimationState per running animation in stateByAnimation. stateFor creates a state
 * the first time an animation is seen, each callback forwards that state, and onEnd drops the
 * entry afterwards. onProgress refills one reused list of states, hands the controller an
 * unmodifiable view of it, and converts the controller's result back to WindowInsets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {
    public ArrayList animations;
    public final InsetsAnimationCallback controller;
    public List unmodifiableAnimations;
    public final HashMap stateByAnimation = new HashMap();

    /**
     * The dispatch mode is read from the controller once, at construction.
     */
    public InsetsAnimationCallback2(InsetsAnimationCallback insetsAnimationCallback) {
        super(insetsAnimationCallback.dispatchMode);
        this.controller = insetsAnimationCallback;
    }

    /**
     * Returns the cached state for this animation, or creates one whose handle wraps the platform
     * animation and caches it.
     */
    public final AnimationState stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        AnimationState animationState = (AnimationState) this.stateByAnimation.get(windowInsetsAnimation);
        if (animationState != null) {
            return animationState;
        }
        AnimationState animationState2 = new AnimationState();
        new WindowInsetsAnimation(0, null, 0L);
        animationState2.animationHandle = new AnimationRef(windowInsetsAnimation, (byte) 19);
        this.stateByAnimation.put(windowInsetsAnimation, animationState2);
        return animationState2;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // Forwards before removing, so the controller receives the same state instance it saw
        // earlier. An animation with no earlier callback gets a fresh state that is dropped
        // straight away.
        this.controller.onEnd(stateFor(windowInsetsAnimation));
        this.stateByAnimation.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.controller.onPrepare(stateFor(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // The list is allocated on the first progress call and cleared on later ones. The
        // unmodifiable view wraps that same list, so a view kept by the controller changes on the
        // next call.
        ArrayList arrayList = this.animations;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.animations = arrayList2;
            this.unmodifiableAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks from last to first, so states end up in the reverse of the platform list's order.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            AnimationState stateFor = stateFor(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            ((WindowInsetsAnimation) stateFor.animationHandle.animation).setFraction(fraction);
            this.animations.add(stateFor);
        }
        BudgetWrapperSource c = BudgetWrapperSource.of(null, windowInsets);
        return this.controller.onProgress(c, this.unmodifiableAnimations).toInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationState stateFor = stateFor(windowInsetsAnimation);
        TaggedHolder taggedHolder = new TaggedHolder(bounds);
        // A null result from the controller throws at getClass. The holder's primary and extra
        // become the lower and upper bounds of the returned Bounds.
        TaggedHolder d = this.controller.onStart(stateFor, taggedHolder);
        d.getClass();
        return new WindowInsetsAnimation.Bounds(((BoundsWrapper) d.primary).toBounds(), ((BoundsWrapper) d.extra).toBounds());
    }
}
