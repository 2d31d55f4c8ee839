/*
 * Singleton coroutine scope whose context is the SharedDispatcher instance on every call.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherProvider implements CoroutineScope {

    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return SharedDispatcher.INSTANCE;
    }
}
