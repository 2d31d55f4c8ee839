package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers read as static fields under the names the files use. */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Default;
    public static final CoroutineDispatcher dispatcher = Default;
    public static final CoroutineDispatcher defaultDispatcher = Default;
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher Unconfined = kotlinx.coroutines.Dispatchers.getUnconfined();
    /** The empty context (EmptyCoroutineContext), as RestrictedCoroutine reads it. */
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
