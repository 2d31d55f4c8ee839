package unnamed;

import kotlin.coroutines.Continuation;

/** A token read by a suspending load (SwitchingCallback kind 10 is a reference to it). */
public interface TokenLoader {
    Object load(Continuation continuation);
}
