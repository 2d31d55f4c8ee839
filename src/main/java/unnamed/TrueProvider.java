/*
 * Singleton zero-argument Action whose invoke returns Boolean.TRUE on every call.
 */
package unnamed;

public final class TrueProvider extends AbstractLambda implements Action {
    public static final TrueProvider INSTANCE = new TrueProvider(0);

    @Override
    public final Object invoke() {
        return true;
    }

    public TrueProvider(int arity) {
        super(arity);
    }
}
