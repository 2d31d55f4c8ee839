package unnamed;

public interface TimedWorkItem extends CoroutineScope {

    Object handle(TimedWork work);

    long getTimeout();

    ComposeBlock getChannel();

    SuspendLambdaTask getState();

    void release();

    /**
     * COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is reported
     * as Unit.
     */
    default Object awaitOnce(SerialExecutor action, Continuation continuation) {
        Object at = getChannel().execute(continuation, action);
        return (at == CoroutineSingletons.COROUTINE_SUSPENDED) ? at : Unit.INSTANCE;
    }
}
