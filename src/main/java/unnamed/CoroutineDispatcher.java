/*
 * Base coroutine dispatcher registered under Interceptor.KEY. It answers context lookups for that
 * key and for AbstractKey keys tied to it. dispatch hands work to DefaultExecutor unless a
 * subclass overrides it. Dispatch is reported as needed for every dispatcher except
 * UnconfinedDispatcher. limitedParallelism checks its argument and wraps this dispatcher in a
 * LimitedDispatcher.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineDispatcher extends BaseAdapter implements LoggerAdapter {

   public CoroutineDispatcher(){
		super(Interceptor.KEY);
    }
	@Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Removing an unrelated key returns this dispatcher unchanged as the context.
        CoroutineContext context = this;
        if (key instanceof AbstractKey) {
            AbstractKey realKey = (AbstractKey) key;
            CoroutineContext.Key key2 = this.key;
            // An AbstractKey matches when it is this key or its baseKey is this key, and its
            // safeCast must also accept this dispatcher. If either test fails, nothing is removed.
            if (key2 != realKey && realKey.baseKey != key2) {
                return context;
            }
            LoggerAdapter element = (LoggerAdapter) realKey.safeCast.map(context);
            if (element == null) {
                return context;
            }
        } else if (Interceptor.KEY != key) {
            return context;
        }
        // When the key matches, the result is an empty context.
        context = EmptyCoroutineContext.INSTANCE;
        return context;
    }

    public void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultExecutor.INSTANCE.dispatch(context, runnable);
    }

    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        AppUiHelpers.dispatchSafely(this, context, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(ComposeUiHelpers.identityHashHex(this));
        return sb.toString();
    }

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ComposeHelpers2.requirePositiveParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    /**
     * Polymorphic key whose base is Interceptor.KEY; safeCast decides whether a given element is
     * accepted.
     */
    public static final AbstractKey Key = new AbstractKey(Interceptor.KEY, new ValueProvider((byte) 26));

    @Override
    public final LoggerAdapter get(CoroutineContext.Key key) {
        // Mirrors minusKey: a matching AbstractKey returns whatever safeCast gives back,
        // Interceptor.KEY returns this, and any other key returns null.
        if (key instanceof AbstractKey) {
			AbstractKey realKey = (AbstractKey)key;
            CoroutineContext.Key key2 = this.key;
            if (key2 != realKey && realKey.baseKey != key2) {
                return null;
            }
            LoggerAdapter infEl = (LoggerAdapter) realKey.safeCast.map(this);
            if (infEl != null) {
                return infEl;
            }
        } else if (Interceptor.KEY == key) {
            return this;
        }
        return null;
	
    }
}
