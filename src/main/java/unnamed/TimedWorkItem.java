/*
 * Describes a coroutine-scoped work item with a timeout, a channel, a state and a release hook.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface TimedWorkItem extends CoroutineScope {

    Object handle(TimedWork work);

    long getTimeout();

    ComposeBlock getChannel();

    SuspendLambdaTask getState();

    void release();

    default Object awaitOnce(SerialExecutor action, Continuation continuation) {
        Object at = getChannel().execute(continuation, action);
        // Returns the suspension marker unchanged so the caller suspends; any other result of
        // execute is reported as Unit.
        return (at == CoroutineSingletons.COROUTINE_SUSPENDED) ? at : Unit.INSTANCE;
    }
}
