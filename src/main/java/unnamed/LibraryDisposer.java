package unnamed;

import java.util.Map;


/**
 * Kinds of DisposeTask moved here from it, with the constructor of kind 2 (out of the build): 1 is
 * AnimatedContent's item disposer (AnimatedContentTransitionScopeImpl's internal targetSizeMap); 2 is lifecycle-runtime-compose's private
 * LifecycleStartEffectImpl onDispose (observer wt, its LifecycleStopOrDisposeEffectResult in vw3.e); 5 is
 * runtime-saveable's package-private SaveableStateHolderImpl onDispose (its private savedStates and registries,
 * here Cache and Entry). Kind 3 (the map's disposer) went back into DisposeTask.
 */
public final class LibraryDisposer implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * Fixes kind 2. The lifecycle owner goes in owner and the observer in target, as case 2
     * expects.
     */
    public LibraryDisposer(LifecycleProvider lifecycleOwner, wt staleObserver, vw3 state) {
        this.kind = (byte) 2;
        this.owner = lifecycleOwner;
        this.target = staleObserver;
        this.payload = state;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((TaskList) target).remove(owner);
                ((bo) payload).c.k(owner);
                return;
            case 2:
                LifecycleProvider lifecycleOwner = (LifecycleProvider) owner;
                lifecycleOwner.getLifecycle().removeObserver((wt) target);
                vw3 state = (vw3) payload;
                // The animation is stopped only if the state holds one.
                ey activeAnimation = (ey) state.e;
                if (activeAnimation != null) {
                    activeAnimation.a();
                }
                return;
            case 5:
                Cache cache = (Cache) target;
                // Acts only if owner still maps to this payload in f. A newer entry under the same
                // key is left alone. An empty d() result removes the key instead of storing an
                // empty map.
                if (cache.f.k(owner) == ((Entry) payload)) {
                    Map map = cache.e;
                    Map map2 = ((Entry) payload).d();
                    if (map2.isEmpty()) {
                        map.remove(owner);
                        return;
                    } else {
                        map.put(owner, map2);
                        return;
                    }
                }
                return;
        }
    }
}
