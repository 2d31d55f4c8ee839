/*
 * Wraps another DensityScope and passes isActive, run and consume straight to it. It answers
 * hasBlurEffect and shouldEnableLighting from two derived states built once in the constructor
 * from the scope provider. Each getter reads the current value and unboxes it as a Boolean.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class LazyDelegate implements DensityScope {
    public final DensityScope delegate;
    public final DerivedState hasBlurEffect;
    public final DerivedState shouldEnableLighting;

    public LazyDelegate(DensityScope delegate, ScopeProvider scopeProvider) {
        this.delegate = delegate;
        // Both LazyInit instances share the scope provider; byte 0 backs shouldEnableLighting and
        // byte 1 backs hasBlurEffect.
        this.shouldEnableLighting = LazyUtils.derived(new LazyInit(scopeProvider, (byte) 0));
        this.hasBlurEffect = LazyUtils.derived(new LazyInit(scopeProvider, (byte) 1));
    }

    @Override
    public final boolean hasBlurEffect() {
        return ((Boolean) this.hasBlurEffect.getValue()).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean shouldEnableLighting() {
        return ((Boolean) this.shouldEnableLighting.getValue()).booleanValue();
    }

    @Override
    public final Object run(UserInputMode userInputMode, Function2 function2, ContinuationImpl continuationImpl) {
        return this.delegate.run(userInputMode, function2, continuationImpl);
    }

    @Override
    public final float consume(float f) {
        return this.delegate.consume(f);
    }
}
