package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call with no arguments (ActionDispatcher2 kind 8 is a reference to one). */
public interface SuspendCall {
    Object call(Continuation continuation);
}
