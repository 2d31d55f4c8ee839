package unnamed;

import kotlin.coroutines.Continuation;

/** A status read by a suspending load (SwitchingCallback kind 3 is a reference to it). */
public interface StatusLoader {
    Object load(Continuation continuation);
}
