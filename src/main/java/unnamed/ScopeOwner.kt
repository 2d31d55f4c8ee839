package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/** What a ScopeSuspendLambda waits on: kind 0 for its [state]'s first task's value, kind 1 for its second task's end. */
class ScopeOwner(val state: State) {
    /** The owner's two tasks: [firstTask] gives a value, [secondTask] only ends. */
    class State(val firstTask: Deferred<*>, val secondTask: Job)
}

/** Deferred.await (its value is dropped, as ScopeSuspendLambda finishes with Unit) run with a lambda's own frame as its continuation; COROUTINE_SUSPENDED while it waits. */
fun Deferred<*>.await(continuation: Continuation<Unit>): Any? =
    suspend { await(); Unit }.startCoroutineUninterceptedOrReturn(continuation)

/** Job.join run with a lambda's own frame as its continuation; COROUTINE_SUSPENDED while it waits. */
fun Job.join(continuation: Continuation<Unit>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)
