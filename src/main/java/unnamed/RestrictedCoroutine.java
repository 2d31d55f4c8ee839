/*
 * Base continuation whose context is always Dispatchers.INSTANCE; construction fails if a non-null
 * parent continuation has any other context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedCoroutine extends BaseContinuationImpl
{
    public RestrictedCoroutine(Continuation continuation)
    {
        super(continuation);
        // This is an identity comparison, and a null continuation skips it. The throw null runs
        // only if throwIllegalState returns.
        if (continuation != null && continuation.getContext() != Dispatchers.INSTANCE)
        {
            AppContext.throwIllegalState("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext()
    {
        return Dispatchers.INSTANCE;
    }
}
