package unnamed;

import kotlin.Unit;

/** The offline notice's retry (kind 2, ComposeLambda4 variant 20): hands the feature that needs the internet to onRetry. */
public final class RetryCallback implements Action {
    public final Transformer onRetry;
    public final NetworkService feature;
    public final byte kind;

    public RetryCallback(Transformer onRetry, NetworkService feature, byte kind) {
        this.onRetry = onRetry;
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRetry.map(feature);
        return Unit.INSTANCE;
    }
}
