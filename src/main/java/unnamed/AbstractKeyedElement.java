/*
 * Base for a coroutine-context element whose key is fixed at construction and returned by getKey.
 * Lookup, removal and combining with another context use the Element interface's default
 * implementations, so a subclass gets standard single-element behaviour and only adds its own
 * data.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractKeyedElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public AbstractKeyedElement(CoroutineContext.Key contextKey) {
        this.key = contextKey;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    /**
     * A single element folds in one step: the operation gets the initial value and this element,
     * and its result is returned as is.
     */
    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }
}
