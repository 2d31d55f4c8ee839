package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context element identified by one fixed key; lookups and removals check against that key only.
 */
public abstract class AbstractKeyedElement implements LoggerAdapter {
    public final ContextKey key;

    public AbstractKeyedElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return ConditionUtil.pickKeyOrEmpty(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ConditionUtil.pickKeyOrDefault(this, coroutineContext);
    }

    @Override
    public LoggerAdapter get(ContextKey contextKey) {
        return ConditionUtil.filterByKey(this, contextKey);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        // A single element folds exactly once: the operation receives the initial value and this
        // element.
        return function2.invoke(obj, this);
    }
}
