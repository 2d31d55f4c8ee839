/*
 * Moves one observer entry of a lifecycle registry toward the registry's state, one event per loop
 * pass. Mode 0 walks down with ON_PAUSE, ON_STOP and ON_DESTROY; any other mode walks up with
 * ON_CREATE, ON_START and ON_RESUME. Each call takes a map entry of key and wrapper, compares the
 * wrapper's state with registry.i, and stops when they meet, when registry.g is set, or when
 * o03.c(key) on registry.c.f fails. registry.h has a state pushed around each dispatch and popped
 * after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class LifecycleStateSync implements cp1 {

    public LifecycleStateSync(wj2 lifecycleRegistry, tj2 lifecycleOwner, byte mode) {
        this.mode = mode;
        this.registry = lifecycleRegistry;
        this.observer = lifecycleOwner;
    }
    /**
     * Passed with each event to the wrapper's dispatch.
     */
    public final tj2 observer;
    public final wj2 registry;

    public final byte mode;
    @Override
    public final Object f(Object obj) {
        Object unit = Unit.INSTANCE;
        Map.Entry entry = (Map.Entry) obj;
        switch (mode){
            case 0: {
                entry.getClass();
                sj2 key = (sj2) entry.getKey();
                vj2 value = (vj2) entry.getValue();
                // move the observer down one state at a time until it reaches the registry's state
                while (true) {
                    lj2 current = value.a;
                    lj2 target = registry.i;
                    ArrayList parentStates = registry.h;
                    // compareTo follows the enum's declaration order, so a state at or below the
                    // target ends the downward walk and Unit is returned.
                    if (current.compareTo(target) <= 0 || registry.g) {
                        return unit;
                    }
                    rd0 observers = registry.c;
                    observers.getClass();
                    key.getClass();
                    if (!((o03) observers.f).c(key)) {
                        return unit;
                    }
                    ij2 companion = kj2.Companion;
                    lj2 state = value.a;
                    companion.getClass();
                    state.getClass();
                    kj2 event;
                    // Ordinals 2, 3 and 4 give ON_DESTROY, ON_STOP and ON_PAUSE; a lower ordinal
                    // has no downward event and leaves the loop.
                    switch (state.ordinal()) {
                        case 2:
                            event = kj2.ON_DESTROY;
                            break;
                        case 3:
                            event = kj2.ON_STOP;
                            break;
                        case 4:
                            event = kj2.ON_PAUSE;
                            break;
                        default:
                            event = null;
                    }
                    if (event == null) {
                        break;
                    }
                    // The state after the event goes onto registry.h before the callback, and
                    // removeLast is applied after it.
                    parentStates.add(event.a());
                    // The loop rereads value.a after each dispatch, so every pass works from the
                    // state that dispatch left.
                    value.a(observer, event);
                    CollectionsKt.removeLast(parentStates);
                }
                // Reached only when the current state has no event; ya2.o gets the state and a
                // message, and null is returned instead of Unit.
                ya2.o(value.a, "no event down from ");
                return null;
            }
            default: {
                entry.getClass();
                sj2 key = (sj2) entry.getKey();
                vj2 value = (vj2) entry.getValue();
                // move the observer up one state at a time until it reaches the registry's state
                while (true) {
                    lj2 current = value.a;
                    lj2 target = registry.i;
                    ArrayList parentStates = registry.h;
                    // Here a state at or above the target ends the walk.
                    if (current.compareTo(target) >= 0 || registry.g) {
                        return unit;
                    }
                    rd0 observers = registry.c;
                    observers.getClass();
                    key.getClass();
                    if (!((o03) observers.f).c(key)) {
                        return unit;
                    }
                    // Unlike the downward walk, the current state itself is pushed, before the
                    // event is chosen.
                    parentStates.add(value.a);
                    ij2 companion = kj2.Companion;
                    lj2 state = value.a;
                    companion.getClass();
                    state.getClass();
                    kj2 event;
                    // Ordinals 1, 2 and 3 give ON_CREATE, ON_START and ON_RESUME; any other
                    // ordinal leaves the loop.
                    switch (state.ordinal()) {
                        case 1:
                            event = kj2.ON_CREATE;
                            break;
                        case 2:
                            event = kj2.ON_START;
                            break;
                        case 3:
                            event = kj2.ON_RESUME;
                            break;
                        default:
                            event = null;
                    }
                    if (event == null) {
                        break;
                    }
                    value.a(observer, event);
                    CollectionsKt.removeLast(parentStates);
                }
                ya2.o(value.a, "no event up from ");
                return null;
            }
        }
    }
}
